/*
 * Holds a status, a msg and a list of record rows.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CropManageRecordResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String sid;
        public String biaoti;
        public String book_time;
        public String bianhao;
        public String image;
        public String shenqingsj;
        /**
         * An int here, while CropListResult and CropDetailResult hold zhuangtai as a String.
         */
        public int zhuangtai;
    }
}
