/*
 * Holds a parsed shipment-tracking response: a status code and message at the top, then a
 * DataEntity with the carrier and tracking fields and a list of timeline entries. Every value
 * except the outer status is kept as text, including codes such as condition "00", whose leading
 * zero a number type would lose.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class MyShopLogisticsResult {


    /**
     * status : 1
     * msg : 获取物流成功
     * data : {"message":"ok","nu":"1202130141229","ischeck":"1","condition":"00","com":"zhongtong","status":"200",
     * "state":"3","comurl":"http://www.zto.com/?","datastatus":"1",
     * "comcontact":"021-69777888","datalist":[{"time":"2017-07-19 12:37:00","location":"","context":"您的旧订单欧百欧娇兰绒毛线围巾号码已经发出"},{"time":"2017-07-19 12:16:00","location":"","context":"您的旧订单欧百欧娇兰绒毛线围巾号码确认成功。"}]}
     */

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        /**
         * message : ok
         * nu : 1202130141229
         * ischeck : 1
         * condition : 00
         * com : zhongtong
         * status : 200
         * state : 3
         * comurl : http://www.zto.com/?
         * datastatus : 1
         * comcontact : 021-69777888
         * datalist : [{"time":"2017-07-19 12:37:00","location":"","context":"您的旧订单欧百欧娇兰绒毛线围巾号码已经发出"},{"time":"2017-07-19 12:16:00","location":"","context":"您的旧订单欧百欧娇兰绒毛线围巾号码确认成功。"}]
         */

        public String message;
        public String nu;
        public String ischeck;
        public String condition;
        public String com;
        public String state;
        public String comurl;
        public String datastatus;
        public String comcontact;
        /**
         * Each entry is one tracking event; the sample lists the later time first, so a reader
         * that needs oldest-first order must reverse the list.
         */
        public List<DatalistEntity> datalist;

        public static class DatalistEntity {
            /**
             * time : 2017-07-19 12:37:00
             * location :
             * context : 您的旧订单欧百欧娇兰绒毛线围巾号码已经发出
             */

            public String time;
            public String location;
            /**
             * context carries the event's text; location may be an empty string, as in both sample
             * entries.
             */
            public String context;
        }
    }
}
