/*
 * Holds a msg, one DataEntity record and a status.
 */
package com.torlelor.mymanor.bean;

public class CropDetailResult {

    public String msg;
    public DataEntity data;
    public int status;

    public static class DataEntity {

        public String guangzhao;
        public String sid;
        /**
         * shidu, wendu, wenducz and shiducz are doubles while guangzhao, guangzhaoz, turangsd and
         * turangsdz stay Strings, so those need parsing before any numeric comparison.
         */
        public double shidu;
        public String guangzhaoz;
        public String turangsd;
        public String mingcheng;
        public String bozhongsj;
        public String weizhi;
        public String image;
        public double wendu;
        public double wenducz;
        public String leixing;
        public String zhonglei;
        public String turangsdz;
        public double shiducz;
        public String zhuangtai;
    }
}
