/*
 * Maps six order counters, each an int; the sample shows 2 for nouse and 1 for nopingjia, with the
 * rest 0.
 */
package com.torlelor.mymanor.bean;

public class OrderNumberResult {

    /**
     * status : 1
     * msg :
     * data : {"nopay":0,"nofahuo":0,"nouse":2,"nofukuan":0,"nopingjia":1,"shouhou":0}
     */

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        /**
         * nopay : 0
         * nofahuo : 0
         * nouse : 2
         * nofukuan : 0
         * nopingjia : 1
         * shouhou : 0
         */

        public int nopay;
        public int nofahuo;
        public int nouse;
        public int nofukuan;
        public int nopingjia;
        public int shouhou;
    }
}
