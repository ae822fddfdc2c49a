/*
 * A single no-argument callback, so implementers receive no data through it.
 */
package com.torlelor.mymanor.tourism.view;

public interface OnPasswordInputFinish {
    /**
     * 输入完毕回调该方法
     */
    void inputFinish();
}
