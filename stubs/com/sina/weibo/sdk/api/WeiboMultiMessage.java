// Stand-in for the Weibo SDK's WeiboMultiMessage; a text, b image, c web page.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject a;
    public ImageObject b;
    public WebpageObject c;
}
