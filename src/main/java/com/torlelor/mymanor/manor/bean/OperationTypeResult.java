package com.torlelor.mymanor.manor.bean;

import java.util.List;

/**
 * data:[{
 sid:88888888,
 zuowuleixing:01专指农作物01、粮作01;
 caozuo:耕地;
 isSelect：false;
 price:20,
 isCommitSelect:false
 }]
 msg:
 */
public class OperationTypeResult {


    /**
     * status : 0
     * data : [{"sid":"88888888","zuowuleixing":1,"caozuo":"耕地","price":20,"isSelect":false,"isCommitSelect":false}]
     * msg :
     */

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * sid : 88888888
         * zuowuleixing : 1
         * caozuo : 耕地
         * price : 20.0
         * isSelect : false
         * isCommitSelect : false
         */

        public String sid;
        /**
         * zuowuleixing is an int, matching the numeric sample rather than the text in the class
         * comment.
         */
        public int zuowuleixing;
        public String caozuo;
        /**
         * price is a float, so a sent 20 reads back as 20.0.
         */
        public float price;
        public boolean isSelect;
        public boolean isCommitSelect;
    }
}
