// Stand-in for the X5 SDK's JsPromptResult (a page's prompt answer), over the platform android.webkit.JsPromptResult.
package webdialog;

import android.webkit.JsPromptResult;

public class JsPromptDialogResult {
    private final JsPromptResult result;

    public JsPromptDialogResult(JsPromptResult result) {
        this.result = result;
    }

    public void confirm(String value) {
        result.confirm(value);
    }

    public void cancel() {
        result.cancel();
    }
}
