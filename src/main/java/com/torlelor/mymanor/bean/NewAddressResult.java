/*
 * Maps the list of saved delivery addresses, one DataBean per address with user id, contact
 * fields, area, address text and a default flag.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

//新地址请求返回的json串
public class NewAddressResult {

    /**
     * status : 1
     * data : [{"user_id":"49","mobile":"","user_name":"","area":"","telphone":null,"add_time":"1508224971",
     * "address":"","ids":"67","accept_name":"","post_code":null,"email":null,"is_default":1},{"user_id":"49","mobile":"",
     *           "user_name":"","area":"","telphone":null,"add_time":"1508220782","address":"","ids":"66",
     *           "accept_name":"","post_code":null,"email":null,"is_default":1},{"user_id":"49","mobile":"","user_name":"",
     *           "area":"","telphone":null,"add_time":"1507775971","address":"","ids":"61",
     *           "accept_name":"","post_code":null,"email":null,"is_default":1},{"user_id":"4","mobile":"",
     *           "user_name":"","area":"","telphone":null,"add_time":"1493032108","address":"","ids":"16",
     *           "accept_name":"","post_code":null,"email":null,"is_default":1},{"user_id":"4","mobile":"","user_name":"","area":"","telphone":null,"add_time":"1493033284","address":"","ids":"17","accept_name":"","post_code":null,"email":null,"is_default":0}]
     * msg :
     */

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * user_id : 49
         * mobile :
         * user_name :
         * area :
         * telphone : null
         * add_time : 1508224971
         * address :
         * ids : 67
         * accept_name :
         * post_code : null
         * email : null
         * is_default : 1
         */

        public String user_id;
        public String mobile;
        public String user_name;
        public String area;
        /**
         * telphone, post_code and email are Object because the sample only shows null for them, so
         * check the runtime type before using one as text.
         */
        public Object telphone;
        public String add_time;
        public String address;
        /**
         * ids is the address's own key (67, 66, 61 in the sample), distinct from user_id, which
         * repeats across entries.
         */
        public String ids;
        public String accept_name;
        public Object post_code;
        public Object email;
        /**
         * A numeric flag, 1 or 0 in the sample; four sample entries carry 1, so code that picks
         * the default should not assume a single match.
         */
        public int is_default;
    }
}
