/*
 * Holds one row's checkbox, goods name, unit, amount and layout views for reuse.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolde {
    CheckBox checkbox;
    TextView goods_name;
    TextView goods_unit;
    TextView amount;
    LinearLayout linearLayout;
}
