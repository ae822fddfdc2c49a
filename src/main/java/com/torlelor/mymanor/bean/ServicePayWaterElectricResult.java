/*
 * Holds a status, a message of any type and one data object whose fourteen fields are all Strings,
 * so any numeric use needs parsing first.
 */
package com.torlelor.mymanor.bean;

public class ServicePayWaterElectricResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String yongliang;
        public String jiaofeirzh;
        public String kaishisj;
        public String sid;
        public String jiaofeisj;
        public String dapengid;
        public String jiaofei;
        public String qishijs;
        public String jieshujs;
        public String jiaofeirid;
        public String jieshusj;
        public String feiyong;
        public String danjia;
        public String shijian;
    }
}
