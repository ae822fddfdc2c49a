/*
 * Holder of status, message and a list of entries with shipin and dapengid strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class VideoPlayResult {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String shipin;
        public String dapengid;
    }
}
