package com.torlelor.mymanor.bean;

/**
 * A like on a friend-circle entry; only passed through by CircleCallback.
 */
public class FavortItem {
}
