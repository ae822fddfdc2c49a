/*
 * Carries the positions and type of a comment plus an optional reply user, and toString renders
 * all four for printing.
 */
package com.torlelor.mymanor.bean;

public class CommentConfig {

    public enum Type {
        PUBLIC("public"), REPLY("reply");

        /**
         * Set by the constructor and private with no getter, so no code outside Type can read it.
         */
        private String value;

        Type(String value) {
            this.value = value;
        }
    }

    public int circlePosition;
    public int commentPosition;//回复 的position
    public Type commentType;//评论的类型 是自己的评论  还是 回复别人的评论
    public User replyUser;


    @Override
    public String toString() {
        // A null replyUser prints as an empty string instead of throwing.
        String replyUserStr = replyUser !=null ? replyUser.toString():"";
        // commentType prints as the enum name, e.g. REPLY, not its value string, because Type does
        // not override toString.
        return "circlePosition = "+circlePosition
                +"; commentPosition = "+commentPosition
                +"; commentType ＝ "+commentType
                    +"; replyUser = "+replyUserStr;
    }
}
