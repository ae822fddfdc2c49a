/*
 * Wraps a list of DataBean records with a status code and an Object message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class HaoYouDongTaiResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String gather_time;
        public String thumb;
        public String ids;
        public String title;
        public String flag;
        public String nick_name;
        public String add_time;
        public String avatar;
        /**
         * counts, comments, love and click are ints defaulting to 0, while flag and isDelete are
         * Strings and need string comparison.
         */
        public int counts;
        public String activity_action;
        public String end_time;
        public String venue;
        public String zhaiyao;
        public String isDelete;
        public int comments;
        public int love;
        public int click;
        public String user_id;
        public String user_name;
        /**
         * The only list field in the record, null until assigned.
         */
        public List<String> img;
    }
}
