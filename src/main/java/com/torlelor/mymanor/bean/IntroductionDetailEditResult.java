/*
 * Holds an edit reply with status, message and one data record of text fields.
 */
package com.torlelor.mymanor.bean;

/**
 * 企业编辑
 */

public class IntroductionDetailEditResult {

    public int status;
    public String msg;
    /**
     * Its nested type has the same fields as the other edit reply's, but the two classes are
     * distinct and not assignable to each other.
     */
    public DataEntity data;

    public static class DataEntity {

        public String jieshao;
        public String title;
        public String name;
        public String tel;
        public String zhaiyao;
    }
}
