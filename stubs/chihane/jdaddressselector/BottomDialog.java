// Stand-in for JDAddressSelector's BottomDialog: shows an AddressSelector's view at the bottom of the screen.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, AddressSelector selector) {
        setContentView(selector.getView());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
