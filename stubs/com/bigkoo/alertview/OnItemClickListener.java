// Stand-in for bigkoo AlertView's OnItemClickListener.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
