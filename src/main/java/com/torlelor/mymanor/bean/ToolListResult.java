package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of status, message and a list of items; only the item class is Serializable, so single
 * items, not the holder, can go into an Intent.
 */
public class ToolListResult {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String sid;
        public String mingcheng;
        public String gongjutp;
        public String jiage;
        public String geshu;
        public List<String> jieshao;
    }
}
