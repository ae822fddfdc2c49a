package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * Wraps a single activity's detail as an int status, an untyped msg and one nested DataBean of
 * public fields; nothing here checks status, so data can be null whatever status holds.
 */
public class HuoDongDetailResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String activity_type;
        public String user_id;
        public String nick_name;
        public String user_name;
        public Object users_id;
        public String ids;
        public String title;
        public String description;
        public String venue;
        public String qianming;
        /**
         * cost is a double here, while the recommendation list classes hold an int cost, so
         * copying a value into them needs an explicit cast that drops the fraction, e.g. 12.5
         * becomes 12.
         */
        public double cost;
        public String gather_time;
        public String closing_time;
        public String end_time;
        public String create_time;
        public Object manner;
        public Object nike_name;
        public List<String> img;
        public String is_top;
        public String is_hot;
        public int limit;
        public String isphone;
        public Object tel;
        public int is_extra;
        public int sort_id;
        public Object category_id;
        public Object purpose;
        public Object create_name;
        public int status;
        public String is_red;
        public int click;
        public int love;
        public String is_msg;
        public String address;
        public int enter_count;
        public String surplus_count;
        public String express_id;
        /**
         * avatar and image are lists of strings here, unlike the single String or Object the same
         * names take in the other activity classes.
         */
        public List<String> avatar;
        public List<String> image;
    }
}
