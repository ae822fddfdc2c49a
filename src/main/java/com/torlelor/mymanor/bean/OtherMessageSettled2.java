/*
 * Holds merchant form state: a name, a hasHoused flag and three image-path lists, each with its
 * own ImageRecycleViewAdapter field paired by name.
 */
package com.torlelor.mymanor.bean;

import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;

import java.util.ArrayList;

public class OtherMessageSettled2 {

    /**
     * 是否有选定照片标志  0为没有 1为有
     * */
    public int hasHoused=0;

    /**
     * logo : upload/image/20170619/1497835412187042.jpg
     * name : 开了个玩笑
     * trademarkpaper : upload/image/20170619/1497835420698559.jpg
     * litteraecredentiales : upload/image/20170619/1497835432123821.jpg
     */

    public String name;

    /**
     * No initializer creates these lists, so each must be assigned before use.
     */
    public ArrayList<String> logo;
    public ImageRecycleViewAdapter logoAdapter;

    public  ArrayList<String> trademarkpaper;
    public ImageRecycleViewAdapter trademarkpaperAdapter;

    public ArrayList<String> litteraecredentiales;
    public ImageRecycleViewAdapter litteraecredentialesAdapter;

}
