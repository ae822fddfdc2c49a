package com.torlelor.mymanor.bean;

/**
 * A friend-circle entry; the callers only pass it through, none of its members are read.
 */
public class CircleItem {
}
