// Stand-in for wasabeef richeditor-android 1.x RichEditor: a WebView with an editable body.
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class RichEditor extends WebView {
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener listener;
    private String contents = "", placeholder = "", css;
    private int height, fontSize = 16, fontColor = 0xff000000;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Text changes reach Java through this bridge named RE, where the library instead catches
        // a callback URL loaded by its editor script.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onChange(String html) {
                post(() -> changed(html));
            }
        }, "RE");
        load();
    }

    /**
     * Each setter rebuilds and reloads the whole page from the stored fields, so the cursor and
     * undo history are lost; the library's setters run script on the page already loaded.
     */
    private void load() {
        String page = "<html><head>" + (css == null ? "" : "<link rel=\"stylesheet\" href=\"" + css + "\">")
                + "<style>body{min-height:" + height + "px;font-size:" + fontSize + "px;color:"
                + String.format("#%06x", fontColor & 0xffffff) + "}body:empty:before{content:attr(placeholder);color:#999}</style></head>"
                + "<body contenteditable=\"true\" placeholder=\"" + placeholder + "\" oninput=\"RE.onChange(document.body.innerHTML)\">"
                + contents + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
    }

    private void changed(String html) {
        contents = html;
        if (listener != null) listener.onTextChange(html);
    }

    private void exec(String command) {
        evaluateJavascript("document.execCommand(" + command + ");RE.onChange(document.body.innerHTML);", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void setHtml(String html) {
        contents = html == null ? "" : html;
        load();
    }

    public void setEditorHeight(int px) {
        height = px;
        load();
    }

    public void setEditorFontSize(int px) {
        fontSize = px;
        load();
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        load();
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        load();
    }

    public void loadCSS(String cssFile) {
        css = cssFile;
        load();
    }

    // Added at the end of the text, which also tells the listener.
    public void insertImage(String url, String alt) {
        changed(contents + "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"><br>");
        load();
    }

    public void focusEditor() {
        requestFocus();
        evaluateJavascript("document.body.focus();", null);
    }

    public void undo() {
        exec("'undo'");
    }

    public void redo() {
        exec("'redo'");
    }

    public void setBold() {
        exec("'bold'");
    }

    public void setItalic() {
        exec("'italic'");
    }

    public void setStrikeThrough() {
        exec("'strikeThrough'");
    }

    public void setUnderline() {
        exec("'underline'");
    }

    public void setIndent() {
        exec("'indent'");
    }

    public void setOutdent() {
        exec("'outdent'");
    }

    public void setAlignLeft() {
        exec("'justifyLeft'");
    }

    public void setAlignCenter() {
        exec("'justifyCenter'");
    }

    public void setAlignRight() {
        exec("'justifyRight'");
    }

    public void setHeading(int heading) {
        exec("'formatBlock', false, '<h" + heading + ">'");
    }
}
