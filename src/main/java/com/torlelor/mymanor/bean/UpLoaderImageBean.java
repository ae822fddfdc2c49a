/*
 * Holder with no status; its one result object carries one file string.
 */
package com.torlelor.mymanor.bean;

public class UpLoaderImageBean {

    public ResultBean result;

    public static class ResultBean {

        public String file;
    }
}
