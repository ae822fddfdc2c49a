/*
 * Callback contract through which callers show and hide a progress indicator and report an error
 * message.
 */
package com.torlelor.mymanor.bean;

public interface BaseView {
    //显示进度条
    void showLoading(String title);


    //隐藏进度条
    void hideLoading();


    //弹出之后，继续请求或是只是简单的提示
    void showError(String msg);

}
