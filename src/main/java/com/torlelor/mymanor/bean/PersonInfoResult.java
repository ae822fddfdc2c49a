package com.torlelor.mymanor.bean;

//获取个人信息
public class PersonInfoResult {
    /**
     * status : 1
     * data : {"sid":"1","zhanghao":"","yonghum":"","password":"","salt":"","shenfenz":null,"fuid":null,"shouji":null,"touxiang":"upload/image/20170718/1500363408454802.png","leixing":2,"suoding":1,"memberid":"1","xingbie":null,"jieshao":null,"chushengrq":null,"dapeng":null}
     * msg :
     */

    public int status;
    public DataBean data;
    public Object msg;

    /**
     * User profile record; password and salt are plain Strings here, unlike the object-typed ones
     * in PersonalResult.
     */
    public static class DataBean {
        /**
         * sid : 1
         * zhanghao :
         * yonghum :
         * password :
         * salt :
         * shenfenz : null
         * fuid : null
         * shouji : null
         * touxiang : upload/image/20170718/1500363408454802.png
         * leixing : 2
         * suoding : 1
         * memberid : 1
         * xingbie : null
         * jieshao : null
         * chushengrq : null
         * dapeng : null
         */

        public String sid;
        public String zhanghao;
        public String yonghum;
        public String password;
        public String salt;
        /**
         * Fields that are null in the sample are typed Object.
         */
        public Object shenfenz;
        public Object fuid;
        public Object shouji;
        public String touxiang;
        /**
         * leixing and suoding are ints, 2 and 1 in the sample.
         */
        public int leixing;
        public int suoding;
        public String memberid;
        public Object xingbie;
        public Object jieshao;
        public Object chushengrq;
        public Object dapeng;
    }
}
