/*
 * Nested holder of a list of orders, each with number, id, amount, an int settlement status and a
 * list of product name and thumbnail pairs.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class MyDingDanResult {

    public List<RowsBean> rows;

    public static class RowsBean {

        public String ordersId;
        public String ordersNo;
        public String finalAmount;
        public int settlementStatus;
        public List<MapImgBean> mapImg;

        public static class MapImgBean {

            public String productName;
            public String thumbnail;
        }
    }
}
