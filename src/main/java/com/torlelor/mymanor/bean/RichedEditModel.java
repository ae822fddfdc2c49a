/*
 * Mutable holder for one editor block: type, content, alt and hrefurl can be set and read back,
 * while orderid can only be set.
 */
package com.torlelor.mymanor.bean;

/**
 * One block of the rich editor: a text paragraph or an image (type tells which).
 */
public class RichedEditModel {

    private String type;
    private String content;
    private String alt;
    private String hrefurl;
    /**
     * Block position number; as an int field it stays 0 until setOrderid is called.
     */
    private int orderid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getHrefurl() {
        return hrefurl;
    }

    public void setHrefurl(String hrefurl) {
        this.hrefurl = hrefurl;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
