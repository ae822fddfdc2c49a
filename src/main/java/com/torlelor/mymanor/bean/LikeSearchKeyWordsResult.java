/*
 * Holds a search reply as a list of records with title, id, type and an int sort.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：模糊搜索的结果
 */

public class LikeSearchKeyWordsResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String title;
        public String ids;
        public String type;
        public int sort;
    }
}
