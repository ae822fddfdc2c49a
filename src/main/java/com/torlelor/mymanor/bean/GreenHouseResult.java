/*
 * Wraps a list of DataEntity records with a status code and a String message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GreenHouseResult {

    public String msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String mingcheng;
        public String mianji;
        public String bianhao;
        public String weizhi;
        public String kuandu;
        public String changdu;
        public String sid;
        public String yonghuid;
        public String yonghuid1;
        public String yonghuid2;
        /**
         * The only int in the record, reading 0 when never set; every other field, including
         * staticX, is a String.
         */
        public int moren;
        public String staticX;
    }
}
