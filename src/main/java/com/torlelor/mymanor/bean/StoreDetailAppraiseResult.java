/*
 * Holder of a status, a message and a list of appraisal entries, each with content, creation time,
 * nickname and an int level.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class StoreDetailAppraiseResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String content;
        public String createTime;
        public int level;
        public String nickName;
    }
}
