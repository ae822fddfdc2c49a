// Stand-in for bigkoo AlertView (renamed com.bigkoo.alertview.b_2, with its Style as c_2).
package com.bigkoo.alertview;

import android.content.Context;

public class b_2 extends AlertView {
    public enum c_2 {
        ActionSheet, Alert
    }

    public b_2(String title, String msg, String cancel, String[] destructive, String[] others,
               Context context, c_2 style, OnItemClickListener onItemClickListener) {
        super(title, msg, cancel, destructive, others, context, Style.valueOf(style.name()), onItemClickListener);
    }
}
