/*
 * Holds a status, a msg of any type and one DataBean grouping four lists: article, map,
 * channelsite and activity. Their row classes share field names but not field types, so code
 * written for one row class cannot be reused on another without checks.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CenterResult {

    public int status;
    public Object msg;
    public DataBean data;

    /**
     * Each list is independent and may be null when nothing filled it.
     */
    public static class DataBean {
        public List<ArticleBean> article;
        public List<MapBean> map;
        public List<ChannelsiteBean> channelsite;
        public List<ActivityBean> activity;

        /**
         * image here is a single String, whereas the other three row classes hold image as a List
         * of Strings.
         */
        public static class ArticleBean {

            /**
             * ids is typed Object here and in MapBean, but String in ChannelsiteBean and
             * ActivityBean.
             */
            public Object ids;
            public String title;
            public Object is_article_image;
            public String link;
            public String image;
            public Object description;
            public Object add_time;
            public Object comment_count;
            public Object click;
            public Object address;
            public Object lng;
            public Object lat;
            public Object distance;
            public Object salesPrice;
            public Object marketPrice;
            public Object shopName;
            public Object type;
            public Object create_name;
            public Object type_name;
        }

        public static class MapBean {

            public Object ids;
            public String title;
            public Object is_article_image;
            public String link;
            public Object description;
            public Object add_time;
            public Object comment_count;
            public Object click;
            public Object address;
            public Object lng;
            public Object lat;
            public Object distance;
            public Object salesPrice;
            public Object marketPrice;
            public Object shopName;
            public Object type;
            public Object create_name;
            public Object type_name;
            public List<String> image;
        }

        /**
         * Only this class types address and distance as Strings; the other row classes use Object,
         * so their values need a type check first.
         */
        public static class ChannelsiteBean {

            public String ids;
            public String title;
            public Object is_article_image;
            public String link;
            public Object description;
            public Object add_time;
            public Object comment_count;
            public Object click;
            public String address;
            public Object lng;
            public Object lat;
            public String distance;
            public Object salesPrice;
            public Object marketPrice;
            public Object shopName;
            public Object type;
            public Object create_name;
            public Object type_name;
            public List<String> image;
        }

        /**
         * Same shape as MapBean except ids, which is a String here.
         */
        public static class ActivityBean {

            public String ids;
            public String title;
            public Object is_article_image;
            public String link;
            public Object description;
            public Object add_time;
            public Object comment_count;
            public Object click;
            public Object address;
            public Object lng;
            public Object lat;
            public Object distance;
            public Object salesPrice;
            public Object marketPrice;
            public Object shopName;
            public Object type;
            public Object create_name;
            public Object type_name;
            public List<String> image;
        }
    }
}
