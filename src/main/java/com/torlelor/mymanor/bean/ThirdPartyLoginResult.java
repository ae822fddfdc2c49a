/*
 * Holder of status, message and data carrying user_id and third_id strings.
 */
package com.torlelor.mymanor.bean;

public class ThirdPartyLoginResult {

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public String user_id;
        public String third_id;
    }
}
