/*
 * Holds a status, a msg and a list of menu entries whose fields, sort and status included, are all
 * Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 底部菜单
 */

public class BottomMenuResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String name;
        public String super_id;
        public String site_id;
        public String add_time;
        public String parameter;
        /**
         * A String, so sorting by it compares text: "10" sorts before "9".
         */
        public String sort;
        public String status;
        public String type;
        public String url;
        public String remark;
        public String ids;
    }
}
