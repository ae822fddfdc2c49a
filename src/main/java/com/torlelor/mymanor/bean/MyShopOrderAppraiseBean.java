/*
 * Models the goods of an order waiting for a review and the review sent back. MapImgEntity pairs
 * the product fields from the server with a rating and text the user fills in, and implements
 * Parcelable so a list of them can move between Android components in a Parcel. AppraiseEntity
 * carries the fields of one submitted review.
 */
package com.torlelor.mymanor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyShopOrderAppraiseBean {


    public ArrayList<MapImgEntity> mapImg;

    public static class MapImgEntity implements Parcelable{
        /**
         * count : 1
         * memberPrice : 200.0
         * productId : 25
         * orderDetailId : 25
         * productName : 欧百欧娇兰绒毛线围巾2
         * thumbnail : upload/image/201707/small_e5652518b98743b6af0cd8c57128311c.jpg
         * appraiseType :
         * appraiseContent
         */
        //服务端上传字段
        public int count;
        public float memberPrice;
        public int productId;
        public int orderDetailId;
        public String productName;
        public String thumbnail;
        //自己添加字段
        public int appraiseType = 1;  //评价类型  1  好评  2  中评   3 差评
        /**
         * Empty rather than null, so callers can append to it or measure it without a null check.
         */
        public String appraiseContent = "";  //评价内容

        public MapImgEntity() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field
         * names, so swapping two reads would put, say, productId into orderDetailId.
         */
        protected MapImgEntity(Parcel in) {
            count = in.readInt();
            memberPrice = in.readFloat();
            productId = in.readInt();
            orderDetailId = in.readInt();
            productName = in.readString();
            thumbnail = in.readString();
            appraiseType = in.readInt();
            appraiseContent = in.readString();
        }

        public static final Creator<MapImgEntity> CREATOR = new Creator<MapImgEntity>() {
            @Override
            public MapImgEntity createFromParcel(Parcel in) {
                return new MapImgEntity(in);
            }

            @Override
            public MapImgEntity[] newArray(int size) {
                return new MapImgEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the contract with the Parcel constructor; a new field must be added
         * at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeFloat(memberPrice);
            dest.writeInt(productId);
            dest.writeInt(orderDetailId);
            dest.writeString(productName);
            dest.writeString(thumbnail);
            dest.writeInt(appraiseType);
            dest.writeString(appraiseContent);
        }
    }

    /**
     * One review to submit; orderDetailId ties it to a single order line, while ordersId and
     * ordersNo name the whole order.
     */
    public static class AppraiseEntity {
        /**
         * productId : 1
         * anonymitys : 1
         * content : 评价内容
         * level :
         * ordersId : 25
         * orderDetailId : 26
         * ordersNo : 17072517132709074684954032814
         * isa : 1
         */

        public int productId;
        public int anonymitys;
        public String content;
        public int level;
        public int ordersId;
        public int orderDetailId;
        public String ordersNo;
        public int isa;
    }

}
