/*
 * Holds a map point as four fields set together by the constructor, with a getter and a setter for
 * each and a toString that prints all four.
 */
package com.torlelor.mymanor.bean;

public class MapAddressBean {

    public String loction;
    public boolean isFrist;
    public String snippet;
    public String title;

    /**
     * Declaring this constructor removes Java's default one, so every instance is built with all
     * four values, any of which may be null.
     */
    public MapAddressBean(String loction, boolean isFrist, String snippet, String title) {
        this.loction = loction;
        this.isFrist = isFrist;
        this.snippet = snippet;
        this.title = title;
    }

    public String getLoction() {
        return loction;
    }

    public boolean isFrist() {
        return isFrist;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setLoction(String loction) {
        this.loction = loction;
    }

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes and the boolean bare, e.g. ("a", true, "s", "t")
        // gives MapAddressBean{loction='a', isFrist=true, snippet='s', title='t'}; a null String
        // prints as 'null'.
        return "MapAddressBean{" +
                "loction='" + loction + '\'' +
                ", isFrist=" + isFrist +
                ", snippet='" + snippet + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
