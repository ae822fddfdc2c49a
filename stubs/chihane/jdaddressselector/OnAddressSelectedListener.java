// Stand-in for JDAddressSelector's OnAddressSelectedListener.
package chihane.jdaddressselector;

import android.view.View;

import java.util.ArrayList;

public interface OnAddressSelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> items);

    void onClickCancel(View v);
}
