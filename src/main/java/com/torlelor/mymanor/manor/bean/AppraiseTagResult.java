/*
 * Holds a response with a status, a message and a list of tags, where each tag carries an id, a
 * label and a selection flag.
 */
package com.torlelor.mymanor.manor.bean;

import java.util.List;

/**
    {
        "status":1,
    "data":[
        {标签存放数据
            "sid":,
        "label":,
        "isSelect":false
        }
    ],
        "msg":
    }

 */
public class AppraiseTagResult {
    public int status;
    public List<DataEntity> data;
    public String msg;

    public static class DataEntity {
        public String sid;
        public String label;
        public boolean isSelect;
    }
}
