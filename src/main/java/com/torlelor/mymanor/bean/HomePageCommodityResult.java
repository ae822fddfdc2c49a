/*
 * Holds an int total and one RowsBean with two fixed members, shop668 and shop670, each owning a
 * list of ProductListBean rows. There are no status or message fields at this level.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class HomePageCommodityResult {

    public int total;
    public RowsBean rows;

    public static class RowsBean {

        /**
         * Each shop is its own named field rather than a map entry, so the set of shops is fixed
         * at these two.
         */
        public Shop668Bean shop668;
        public Shop670Bean shop670;

        public static class Shop668Bean {
            public List<ProductListBean> productList;

            public static class ProductListBean {

                public int productId;
                public String logoImg;
                public String productName;
                public String shopName;
                public String productFullName;
                public int brandId;
                public int storeNumber;
                /**
                 * marketPrice and salesPrice are ints, so no fractional part can be held.
                 */
                public int marketPrice;
                public int salesPrice;
                public int goods;
                public String more;
                public int deliveryAddressCities;
                public Object describle;
                public String proAuth;
                public String url;
                public int shopInfoId;
            }
        }

        public static class Shop670Bean {
            public List<ProductListBean> productList;

            /**
             * Has the same fields as Shop668Bean.ProductListBean but is a separate type, so a list
             * of one cannot be assigned to the other's productList; shared code must copy fields
             * or be written for each type.
             */
            public static class ProductListBean {

                public int productId;
                public String logoImg;
                public String productName;
                public String shopName;
                public String productFullName;
                public int brandId;
                public int storeNumber;
                public int marketPrice;
                public int salesPrice;
                public int goods;
                public String more;
                public int deliveryAddressCities;
                public Object describle;
                public String proAuth;
                public String url;
                public int shopInfoId;
            }
        }
    }
}
