// Stand-in for JDAddressSelector's OnAddressSelectedListener (renamed chihane.jdaddressselector.f_2).
package chihane.jdaddressselector;

import android.view.View;

import java.util.ArrayList;

public interface f_2 {
    void onAddressSelected(ArrayList<d_2> items);

    void onClickCancel(View v);
}
