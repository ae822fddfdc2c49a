/*
 * Holds only a list of items, each with three String fields and an int imgurl, with no status or
 * message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class PingJiaDemoBean {


    public List<ItemBean> data;



    public static class ItemBean{

        public String name;
        public String dengji;
        public String content;
        public int imgurl; //预览示例图

    }
}
