/*
 * Logging contract with five method names, each overloaded with and without a Throwable, all
 * taking a tag and message and returning an int; LogManager hands out the active implementation.
 */
package com.torlelor.mymanor.tourism.others.log;

public interface Logger {

    public int v(String tag, String msg);

    public int v(String tag, String msg, Throwable throwable);

    public int d(String tag, String msg);

    public int d(String tag, String msg, Throwable throwable);

    public int i(String tag, String msg);

    public int i(String tag, String msg, Throwable throwable);

    public int w(String tag, String msg);

    public int w(String tag, String msg, Throwable throwable);

    public int e(String tag, String msg);

    public int e(String tag, String msg, Throwable throwable);
}
