/*
 * Holds an edit reply with status and one data record of text fields, and no message field.
 */
package com.torlelor.mymanor.bean;

/**
 * 类描述：企业编辑
 */

public class IntroductionEditResult {

    public int status;
    public DataEntity data;

    public static class DataEntity {

        public String jieshao;
        public String title;
        public String name;
        public String tel;
        public String zhaiyao;
    }
}
