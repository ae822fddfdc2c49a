/*
 * Wraps one DataBean with a status code and an Object message; the bean has four String fields,
 * and its seven other fields, including jsApiMap, are typed Object and need a type check before
 * use.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class HomePageMapResult {

    public DataBean data;
    public Object msg;
    public int status;

    public static class DataBean {

        public Object nonceStr;
        public Object appId;
        public Object timestamp;
        public Object url;
        public Object signature;
        public Object jsapi_ticket;
        public String imgUrl;
        public String linkUrl;
        public String description;
        public String title;
        public Object jsApiMap;
    }
}
