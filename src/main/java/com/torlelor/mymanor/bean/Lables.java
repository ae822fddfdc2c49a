/*
 * Holds a label reply: code and message outside, and an inner result with its own error text,
 * error number and a list of id and label pairs.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：搜索标签列表
 */

public class Lables {

    public int code;
    public String message;
    public ResultEntity result;

    public static class ResultEntity {

        public String error;
        public int errno;
        public List<DataEntity> data;

        public static class DataEntity {

            public String label_id;
            public String label;
        }
    }
}
