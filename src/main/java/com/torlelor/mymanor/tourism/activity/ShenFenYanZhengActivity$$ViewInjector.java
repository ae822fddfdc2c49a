/*
 * Binds the three views ShenFenYanZhengActivity uses to its fields by resource id, and clears
 * those fields again in reset. Each lookup goes through findRequiredView, so a layout without one
 * of these ids stops injection with an error naming the field. inject looks the views up in the
 * given source, so it only works once the activity's content view has been set.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ShenFenYanZhengActivity$$ViewInjector<T extends ShenFenYanZhengActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = ((AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'"));
        target.toolbar_title = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
        target.yanzheng = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.yanzheng, "field 'yanzheng'"), R.id.yanzheng, "field 'yanzheng'"));
    }
    @Override
    public void reset(T target) {
        // Nulling each field drops the activity's references to the views; reset clears the same
        // three fields that inject sets.
        target.left_back = null;
        target.toolbar_title = null;
        target.yanzheng = null;
    }
}
