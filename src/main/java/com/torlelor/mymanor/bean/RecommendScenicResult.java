/*
 * Holds a message of any type, a status and a list of entries carrying only a title.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class RecommendScenicResult {

    public Object msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String title;
    }
}
