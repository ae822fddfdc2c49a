// Stand-in for the X5 SDK's WebSettings over the platform android.webkit.WebSettings. The one-letter
// setters are the names some callers use; each is matched to a named setter by the order the same
// settings are made in elsewhere in the app.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public enum RenderPriority {
        HIGH
    }

    public enum TextSize {
        NORMAL
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setDefaultTextEncodingName(String encoding) {
        settings.setDefaultTextEncodingName(encoding);
    }

    public void setDatabasePath(String path) {
        settings.setDatabasePath(path);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setSupportMultipleWindows(boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public void setTextSize(TextSize size) {
        settings.setTextSize(android.webkit.WebSettings.TextSize.valueOf(size.name()));
    }

    public void setRenderPriority(RenderPriority priority) {
        settings.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
    }

    /** setUserAgentString */
    public void a(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    /** getUserAgentString */
    public String q() {
        return settings.getUserAgentString();
    }

    public void a(TextSize size) {
        setTextSize(size);
    }

    /** App cache size: the platform no longer has an app cache. */
    public void a(long maxSize) {
    }

    /** setCacheMode */
    public void g(int mode) {
        settings.setCacheMode(mode);
    }

    public void b(boolean support) {
        setSupportZoom(support);
    }

    public void e(boolean use) {
        setUseWideViewPort(use);
    }

    public void j(String path) {
        setDatabasePath(path);
    }

    public void k(boolean support) {
        setSupportMultipleWindows(support);
    }

    public void m(String encoding) {
        setDefaultTextEncodingName(encoding);
    }

    public void r(boolean enabled) {
        setJavaScriptEnabled(enabled);
    }

    public void v(boolean allow) {
        setAllowFileAccess(allow);
    }

    public void w(boolean overview) {
        setLoadWithOverviewMode(overview);
    }

    public void x(boolean enabled) {
        setDomStorageEnabled(enabled);
    }

    public void z(boolean enabled) {
        setBuiltInZoomControls(enabled);
    }
}
