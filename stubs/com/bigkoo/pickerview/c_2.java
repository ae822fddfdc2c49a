// Stand-in for bigkoo TimePickerView (renamed com.bigkoo.pickerview.c_2, with a_2 its Builder and b_2 its listener).
package com.bigkoo.pickerview;

import android.content.Context;

public class c_2 extends TimePickerView {
    public interface b_2 extends OnTimeSelectListener {
    }

    public static class a_2 extends Builder {
        public a_2(Context context, b_2 listener) {
            super(context, listener);
        }
    }

    c_2(Builder builder) {
        super(builder);
    }
}
