package com.torlelor.mymanor.manor.bean;

import java.util.List;

/**
 data:[
 {
 url,,图片链接
 image,图片
 name,,名称
 sid,,id
 type（1商品，2活动,3 文章）
 }
 ],
 msg,,消息
 status,,非0，1
 */
public class TuijianCropResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        public String sid;
        public String name;
        public String url;
        public String image;
        /**
         * type is a String, so compare it against "1", "2" or "3", not ints.
         */
        public String type;
    }
}
