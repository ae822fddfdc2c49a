/*
 * Holder of a status, a message and one order's detail in three nested parts: the order with its
 * consignee, phone and int state, its product lines, and a return application with its own int
 * state.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class StoreOrderDetailResult {

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public OrdersEntity orders;
        public List<ListProductEntity> listProduct;
        public ReturnsApplyMapEntity returnsApplyMap;

        public static class OrdersEntity {

            public String consignee;
            public String mobilePhone;
            public int ordersState;
        }

        public static class ListProductEntity {

            /**
             * Count and price are strings, so a line total needs both parsed first.
             */
            public String count;
            public String logoImg;
            public String productFullName;
            public String salesPrice;
        }

        public static class ReturnsApplyMapEntity {

            public String disposeMode;
            public int applyState;
            public String returnAmount;
            public String problemDescription;
        }
    }
}
