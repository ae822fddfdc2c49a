/*
 * Maps a response whose data splits rows into ten separately named lists, each holding
 * TabviewdBean rows of six text fields. Each list must be read through its own field name, since
 * nothing here lets callers iterate them as a group.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class NongJiaoResult {

    /**
     * status : 1
     * data : {"tabviewd11":[{"xmbh":"","xmmc":"明情消费卡","gpjg":"3060","gpsj":"1497057600","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/TcxfG/index/id/2.html"}],"tabviewe11":[{"xmbh":"","xmmc":"无忧分数卡","gpjg":"5100","gpsj":"1497057600","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/WyfsK/index/id/3.html"}],"tabviewd12":[{"xmbh":"","xmmc":"王者荣耀王者卡","gpjg":"3060","gpsj":"1497057600","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/WzryK/index/id/4.html"}],"tabviewe12":[{"xmbh":"","xmmc":"学优风扇卡","gpjg":"2610","gpsj":"1497148800","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/XyfsK/index/id/7.html"}],"tabviewd13":[{"xmbh":"","xmmc":"蓝月亮权责制","gpjg":"10880","gpsj":"1497152400","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/LyldzzL/index/id/8.html"}],"tabviewe13":[{"xmbh":"","xmmc":"绿蚂蚱一","gpjg":"5100","gpsj":"1497057600","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/LmzyY/index/id/5.html"}],"tabviewd14":[{"xmbh":"","xmmc":"绿蚂蚱二","gpjg":"5100","gpsj":"1497061200","jyzt":"抢购中","linkhref":"/index.php?s=/Wap/LmzeE/index/id/6.html"}],"tabviewe14":[],"tabviewd15":[],"tabviewe15":[]}
     * msg :
     */

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {
        /**
         * The lists pair up as d and e variants for suffixes 11 through 15; any of them can be
         * empty, as tabviewe14, tabviewd15 and tabviewe15 are in the sample.
         */
        public List<TabviewdBean> tabviewd11;
        public List<TabviewdBean> tabviewe11;
        public List<TabviewdBean> tabviewd12;
        public List<TabviewdBean> tabviewe12;
        public List<TabviewdBean> tabviewd13;
        public List<TabviewdBean> tabviewe13;
        public List<TabviewdBean> tabviewd14;
        public List<TabviewdBean> tabviewe14;
        public List<TabviewdBean> tabviewd15;
        public List<TabviewdBean> tabviewe15;

        public static class TabviewdBean {
            /**
             * xmbh :
             * xmmc : 明情消费卡
             * gpjg : 3060
             * gpsj : 1497057600
             * jyzt : 抢购中
             * linkhref : /index.php?s=/Wap/TcxfG/index/id/2.html
             */

            public String xmbh;
            public String xmmc;
            /**
             * gpjg and gpsj are digit strings ("3060", "1497057600"); parse them before sorting or
             * arithmetic, since string order ranks "10880" below "3060".
             */
            public String gpjg;
            public String gpsj;
            public String jyzt;
            /**
             * linkhref is a relative path starting with "/", so it must be joined to a host before
             * loading.
             */
            public String linkhref;
        }
    }
}
