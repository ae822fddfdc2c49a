// Stand-in for JDAddressSelector's BottomDialog (renamed chihane.jdaddressselector.a_2).
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class a_2 extends Dialog {
    public a_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void a(Context context, g_2 selector) {
        setContentView(selector.getView());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void b(Context context, g_2 selector) {
        a(context, selector);
    }
}
