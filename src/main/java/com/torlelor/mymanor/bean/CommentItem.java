package com.torlelor.mymanor.bean;

/**
 * A comment on a friend-circle entry; only passed through by CircleCallback.
 */
public class CommentItem {
}
