/*
 * Holds fixed base addresses for product images, scenic-spot images and an activity home page on a
 * local network host.
 */
package com.torlelor.mymanor.Utils;

public class ApiUrls {

    //商品图片地址
    public static final String SHOP_IMAGE_URL = "http://image.static.example/nonglv/app/index/manor/shangpin/";

    //景点图片地址
    public static final String SCENIC_IMAGE_URL = "http://image.static.example/nonglv/app/index/manor/jingdian/";

    //活动首页地址
    public static final String PAGE_INDEX_URL = "http://192.168.1.188/jf/appnew/activity/pageindex";
}
