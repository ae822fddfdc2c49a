package com.torlelor.mymanor.bean;

public class ZhifuBaoResult {

    public int status;
    public DataBean data;

    /**
     * The signed Alipay order parameters, one field per request key.
     */
    public static class DataBean {

        public String app_id;
        public String biz_content;
        public String charset;
        public String method;
        public String notify_url;
        public String sign;
        public String sign_type;
        public String timestamp;
        public String version;
    }
}
