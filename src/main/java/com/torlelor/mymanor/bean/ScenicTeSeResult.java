/*
 * Holds a message, a status and a list of entries; each keeps image as one String and newimage as
 * a list of Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicTeSeResult {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String scenic_id;
        public String characteristic;
        public String season;
        public String content;
        public String image;
        public int is_draft;
        /**
         * old_id, revise_person_id and add_time are typed Object, so they accept any value and
         * need a type check before casting.
         */
        public Object old_id;
        public int state;
        public Object revise_person_id;
        public Object add_time;
        public String newcontent;
        public List<String> newimage;
    }
}
