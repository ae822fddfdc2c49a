package com.torlelor.mymanor.base;

/**
 * The screen side of a presenter: T is the result bean of the screen's main request.
 */
public interface BaseView<T> {

    void getResult(T result);

    void showError(String msg);

    void showProgress();

    void dismissProgress();
}
