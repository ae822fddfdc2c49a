// Stand-in for the Weibo SDK's TextObject; l is the text, i the title, f the action URL.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String l;
    public String i;
    public String f;
}
