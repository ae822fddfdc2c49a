/*
 * Implements Logger by passing each call unchanged to the android.util.Log method of the same
 * level and returning that method's result, the number of bytes written.
 */
package com.torlelor.mymanor.tourism.others.log;

import android.util.Log;

/**
 * The default Logger: writes to android.util.Log.
 */
public class LoggerDefault implements Logger {

    @Override
    public int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    /**
     * The throwable variants also make Log append the throwable's stack trace to the message.
     */
    @Override
    public int v(String tag, String msg, Throwable throwable) {
        return Log.v(tag, msg, throwable);
    }

    @Override
    public int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int d(String tag, String msg, Throwable throwable) {
        return Log.d(tag, msg, throwable);
    }

    @Override
    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int i(String tag, String msg, Throwable throwable) {
        return Log.i(tag, msg, throwable);
    }

    @Override
    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int w(String tag, String msg, Throwable throwable) {
        return Log.w(tag, msg, throwable);
    }

    @Override
    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int e(String tag, String msg, Throwable throwable) {
        return Log.e(tag, msg, throwable);
    }
}
