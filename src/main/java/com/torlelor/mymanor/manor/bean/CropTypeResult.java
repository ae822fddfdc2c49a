package com.torlelor.mymanor.manor.bean;

import java.util.List;

/**
 status:1,
data:[
 {
 name:农作物类型名称,
 sid:32424324
 }
 ],
msg:
 */
public class CropTypeResult {

    /**
     * status : 0
     * data : [{"name":"农作物类型名称","sid":"32424324"}]
     * msg :
     */

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * name : 农作物类型名称
         * sid : 32424324
         */

        public String name;
        /**
         * sid is held as a String, matching the quoted form in the sample above.
         */
        public String sid;
    }
}
