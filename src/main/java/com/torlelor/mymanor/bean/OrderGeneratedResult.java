/*
 * Maps the result of generating an order: DataEntity carries the payment amount, delivery contact
 * and order numbers, and is Parcelable so it can travel between Android components in a Parcel.
 * ConfirmOrderBean holds the fields of an order confirmation.
 */
package com.torlelor.mymanor.bean;

import android.os.Parcel;
import android.os.Parcelable;

//生成订单

public class OrderGeneratedResult {

    /**
     * status : 1
     * data : {"address":"","mobilePhone":"","consignee":"","postCode":"","payAmount":6030,"payWay":"","ordersNo":"117091171107372900+","ordersNoAll":"117091171107374931,117091171107376662,","productTitle":"100、姓名注册鹦鹉%商品服务%鹦鹉1","productSales":1}
     * nums : 3
     * msg :
     */

    public int status;
    public String msg;
    public DataEntity data;

    /**
     * address : 详细地址
     * mobilePhone :
     * consignee : 收件人
     * postCode : 610000
     * payAmount : 6030
     * payWay :
     * ordersNo : 117091171107372900+
     * ordersNoAll : 117091171107374931,117091171107376662,
     * productTitle : 100、姓名注册鹦鹉%商品服务%鹦鹉1
     * productSales : 1
     */



    public static class DataEntity implements Parcelable{
        public String address;//收货地址,
        public String mobilePhone;//手机号码,
        public String consignee;//收货人,
        public String postCode;//610000 => 邮编,
        public float payAmount;//支付金额,
        public String payWay;//支付方式
        /**
         * May end in a non-digit, "+" in the sample, so it is kept as text and never parsed as a
         * number.
         */
        public String ordersNo;//户外多用订单
        /**
         * Comma-separated with a trailing comma; split(",") drops the trailing empty string, so
         * the sample yields two order numbers.
         */
        public String ordersNoAll;//订单列表
        public DataEntity() {
        }

        /**
         * Reads start with payAmount, not in declaration order; only the match with writeToParcel
         * matters, so both methods must change together or every later field shifts.
         */
        protected DataEntity(Parcel in) {
            payAmount = in.readFloat();
            mobilePhone = in.readString();
            address = in.readString();
            consignee = in.readString();
            postCode = in.readString();
            payWay = in.readString();
            ordersNoAll = in.readString();
            ordersNo = in.readString();
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(payAmount);
            dest.writeString(mobilePhone);
            dest.writeString(address);
            dest.writeString(consignee);
            dest.writeString(postCode);
            dest.writeString(payWay);
            dest.writeString(ordersNoAll);
            dest.writeString(ordersNo);
        }
    }


   /**
    * shopCartIds is comma-separated ("1,2" in the sample); finalAmount is declared although the
    * sample shows no such key.
    */
   public static class ConfirmOrderBean{
       /**
        * freight : 0.0
        * isShopCartClearing : false
        * loginName :
        * payWay : 1
        * productId : 1
        * productNum : 1
        * sendType : 1
        * shopCartIds : 1,2
        * shopInfoId : 2
        * totalAmount : 33.0
        */

       public float freight;
       public boolean isShopCartClearing;
       public String loginName;
       public int payWay;
       public int productId;
       public int productNum;
       public int sendType;
       public String shopCartIds;
       public int shopInfoId;
       public float totalAmount;
       public float finalAmount;
   }
}
