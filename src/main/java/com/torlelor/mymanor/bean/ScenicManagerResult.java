/*
 * Holds a status, a message of any type and one data object pairing a url String with a list of
 * entries.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicManagerResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String url;
        public List<ConservatorBean> conservator;

        public static class ConservatorBean {

            public String open_id;
            public String avatar;
            public String ids;
            public String site_id;
            public String nick_name;
            public String user_id;
            public String add_time;
            /**
             * is_host is a String, so checks on it compare text rather than a boolean.
             */
            public String is_host;
            public String unionid;
        }
    }
}
