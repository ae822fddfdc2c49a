/*
 * Maps an activity sign-up list: a count plus activityPar holding each participant's id, names,
 * phone and avatar path.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class NewHuoDongBaoMingResult {

    /**
     * status : 1
     * msg :
     * data : {"count":1,"activityPar":[{"ids":"1","nick_name":"","mobile":"","user_name":"","avatar":"avatar/20170412/858431492004249.jpeg"}]}
     */

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {
        /**
         * count : 1
         * activityPar : [{"ids":"1","nick_name":"","mobile":"","user_name":"","avatar":"avatar/20170412/858431492004249.jpeg"}]
         */

        public int count;
        public List<ActivityParBean> activityPar;

        public static class ActivityParBean {
            /**
             * ids : 1
             * nick_name :
             * mobile :
             * user_name :
             * avatar : avatar/20170412/858431492004249.jpeg
             */

            public String ids;
            public String nick_name;
            public String mobile;
            public String user_name;
            public String avatar;
        }
    }
}
