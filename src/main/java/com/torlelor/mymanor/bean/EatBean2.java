/*
 * Flat holder of public fields with displayorder and type as ints; products is a single String
 * here, whereas EatDetailResult.DataEntity holds products as a list.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class EatBean2 {

    public String add_time;
    public String image;
    public String site_id;
    public String revise_person_id;
    public String suitable_number;
    public int displayorder;
    public int type;
    public String products;
    public String name;
    public String ids;
    public String description;
}
