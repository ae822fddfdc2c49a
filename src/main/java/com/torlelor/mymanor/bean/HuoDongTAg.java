/*
 * Holds a tag reply as a list of name, id and time records.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：活动标签
 */

public class HuoDongTAg {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String ids;
        public String add_time;
        /**
         * A boxed Boolean that starts null, so unboxing it into a boolean before assignment throws
         * NullPointerException.
         */
        public Boolean isSelect;
    }

}
