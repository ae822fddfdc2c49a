/*
 * Holds a status and message response whose data is a list of menu entries, each with url,
 * menuname, shunxu, img, status, sid and an isSelect flag.
 */
package com.torlelor.mymanor.manor.bean;

import java.util.List;

public class ManorMarketResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * menuname : 商学院
         * shunxu : 1
         * status : 2
         */

        public String url;
        public String menuname;
        public String shunxu;
        public Object img;
        public int status;
        public String sid;
        public boolean isSelect;
    }
}
