/*
 * Keeps only status and msg; DataEntity declares no fields, so the sample's count and article have
 * nowhere to be stored.
 */
package com.torlelor.mymanor.bean;

//新景点推荐
public class NewScenicResult {


    /**
     * status : 1
     * msg :
     * data : {"count":"36","article":[{"ids":"243","click":"2","add_time":"1483870156","is_article_image":"1","title":"0104测试景点","image":[],"type":"0"}]}
     */

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
    }

}
