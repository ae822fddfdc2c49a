/*
 * Wraps a DataBean that holds a ListBean list with an int total_count and a page_list String, next
 * to a status code and an Object message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class HuoDongBaoMingResult {

    public DataBean data;
    public Object msg;
    public int status;

    public static class DataBean {

        public String page_list;
        public int total_count;
        /**
         * Null until assigned; total_count is a separate int, so its value need not equal
         * list.size().
         */
        public List<ListBean> list;

        public static class ListBean {

            public String qianming;
            public String user_name;
            public String nick_name;
            public String register_time;
            public String real_user_name;
            public Object activity_title;
            public int sort_id;
            public String activity_id;
            public Object remarks;
            public String users_id;
            public String tel;
            public Object create_time;
            public String ids;
            public Object sign_no;
            /**
             * A list of strings, while activity_title, remarks, create_time and sign_no are typed
             * Object and need a type check before use.
             */
            public List<String> avatar;
        }
    }
}
