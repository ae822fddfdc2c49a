// Stand-in for the X5 SDK's JsResult (a page's alert/confirm answer), over the platform android.webkit.JsResult.
package webdialog;

import android.webkit.JsResult;

public class JsDialogResult {
    private final JsResult result;

    public JsDialogResult(JsResult result) {
        this.result = result;
    }

    public void confirm() {
        result.confirm();
    }

    public void cancel() {
        result.cancel();
    }
}
