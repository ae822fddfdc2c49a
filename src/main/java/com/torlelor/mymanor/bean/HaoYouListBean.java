/*
 * Wraps a list of DataBean records, each with eight String fields, alongside a status code and an
 * Object message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class HaoYouListBean {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String avatar;
        public String nick_name;
        public String user_name;
        public String add_time;
        public String friend_id;
        public String qianming;
        public String ids;
        public String user_id;
    }
}
