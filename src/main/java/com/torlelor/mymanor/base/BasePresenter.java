/*
 * Base for the screens' Nucleus presenters that adds a helper mapping a failed request to a
 * message.
 */
package com.torlelor.mymanor.base;

import java.io.IOException;
import java.net.SocketTimeoutException;

import nucleus.presenter.RxPresenter;

public class BasePresenter<V extends BaseView> extends RxPresenter<V> {

    /**
     * Turns a failed request into the text the screen shows.
     */
    public String getError(Throwable throwable) {
        // This check must come before the IOException one because SocketTimeoutException is an
        // IOException subclass; in the other order, timeouts would get the general network
        // message.
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (throwable instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        // A null throwable fails both instanceof tests and lands here, as does an exception
        // without a message.
        if (throwable == null || throwable.getMessage() == null) {
            return "请求失败，请稍后重试";
        }
        return throwable.getMessage();
    }
}
