/*
 * Holds a msg, a status and a single DataEntity record of String fields plus two int codes, status
 * and otherstatus.
 */
package com.torlelor.mymanor.bean;

public class BackstageManageResult {

    public String msg;
    public int status;
    public DataEntity data;

    public static class DataEntity {
        public String other_id;
        public String title;
        public String jieshao;
        public String address;
        /**
         * Separate from the outer status of the response; no code here links the two.
         */
        public int status;
        public String reason;
        public String nick_name;
        public String avatar;
        public String ids;
        public int otherstatus;
        public String affir;
        public String show_img;
        public String contact_name;
        public String contact_phone;
    }
}
