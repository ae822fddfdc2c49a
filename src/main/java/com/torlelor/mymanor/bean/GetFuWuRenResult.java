/*
 * Wraps a list of DataEntity records with a status code and a String message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GetFuWuRenResult {

    public String msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String chushengrq;
        /**
         * dengji, gongzi, suoding and xingbie are ints defaulting to 0; xueli is typed Object, so
         * its runtime type must be checked before use.
         */
        public int dengji;
        public Object xueli;
        public String sid;
        public String salt;
        public String zhanghao;
        public String gongzuobh;
        public String yonghum;
        public String password;
        public int gongzi;
        public String xingming;
        public int suoding;
        public int xingbie;
        public String tupian;
        public String ruzhisj;
    }
}
