// Stand-in for bigkoo AlertView's OnItemClickListener (renamed com.bigkoo.alertview.f_2).
package com.bigkoo.alertview;

public interface f_2 extends OnItemClickListener {
}
