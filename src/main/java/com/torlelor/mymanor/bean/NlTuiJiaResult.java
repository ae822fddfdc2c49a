/*
 * Maps a response whose DataBean holds four text settings plus its own msg, separate from the
 * top-level msg, which is typed Object.
 */
package com.torlelor.mymanor.bean;

public class NlTuiJiaResult {

    /**
     * status : 1
     * data : {"beijing":"images/login_img.jpg","shangxianla":"","toumingbeijing":"","anniu":"","msg":"请填写用户名"}
     * msg :
     */

    public int status;
    public DataBean data;
    public Object msg;

    public static class DataBean {
        /**
         * beijing : images/login_img.jpg
         * shangxianla :
         * toumingbeijing :
         * anniu :
         * msg : 请填写用户名
         */

        public String beijing;
        public String shangxianla;
        public String toumingbeijing;
        public String anniu;
        public String msg;
    }
}
