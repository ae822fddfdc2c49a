/*
 * Holds a bare list of rows, each with the same six text fields as NongJiaoResult's TabviewdBean,
 * and no status or message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class NongJiaoMoreResult {

    public List<DataListBean> dataList;

    public static class DataListBean {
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
        public String gpjg;
        public String gpsj;
        public String jyzt;
        public String linkhref;
    }

}
