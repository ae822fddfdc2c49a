package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * Tools picked for buying or hiring; DataBean mirrors ToolListResult.DataBean plus the days hired.
 */
public class ToolListSendBean {

    public static class DataBean implements Serializable {

        public String sid;
        public String mingcheng;
        public String gongjutp;
        public String jiage;
        public String geshu;
        public String tianshu;
    }
}
