// Stand-in for the X5 SDK's HttpAuthHandler, over the platform android.webkit.HttpAuthHandler.
package com.tencent.smtt.export.external.interfaces;

public class HttpAuthHandler {
    private final android.webkit.HttpAuthHandler handler;

    public HttpAuthHandler(android.webkit.HttpAuthHandler handler) {
        this.handler = handler;
    }

    public void cancel() {
        handler.cancel();
    }
}
