package com.torlelor.mymanor.bean;

import java.util.List;

public class NewTuiJianBean {


    /**
     * status : 1
     * msg :
     * data : [{"ids":"122","type":"articles","title":"囧","click":"2","description":"死了","comment_count":null,"is_article_image":"0","image":["upload/image/20200321/1584776678239580.png"],"add_time":"1504714605","distance":null,"type_name":"其他","address":"","lat":"","lng":"","create_name":null}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One recommended item; type gives its kind, "articles" in the sample, with type_name 其他.
     */
    public static class DataBean {
        /**
         * ids : 122
         * type : articles
         * title : 囧
         * click : 2
         * description : 死了
         * comment_count : null
         * is_article_image : 0
         * image : ["upload/image/20200321/1584776678239580.png"]
         * add_time : 1504714605
         * distance : null
         * type_name : 其他
         * address :
         * lat :
         * lng :
         * create_name : null
         */

        public String ids;
        public String type;
        public String title;
        public int click;
        public String description;
        public Object comment_count;
        /**
         * The sample has is_article_image 0 while image still holds one path, so check the list
         * itself before showing pictures.
         */
        public int is_article_image;
        public String add_time;
        /**
         * distance is null in the sample.
         */
        public String distance;
        public String type_name;
        public String address;
        public double lat;
        public double lng;
        public String create_name;
        public List<String> image;
    }
}
