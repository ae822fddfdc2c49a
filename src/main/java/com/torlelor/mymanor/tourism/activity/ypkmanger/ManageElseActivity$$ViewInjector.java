/*
 * Binds the toolbar, its title and the right-hand text view of the "other" management screen by
 * resource id. reset clears the same three fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ManageElseActivity$$ViewInjector<T extends ManageElseActivity> implements ButterKnife.Injector<T> {
    public ManageElseActivity$$ViewInjector() {
    }

    /**
     * Each id must exist in the layout and match the field's type, or the lookup fails with an
     * error naming the field.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar)((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'"));
        target.toolbarTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'"));
        target.rightTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.right_textView, "field \'rightTitle\'"), R.id.right_textView, "field \'rightTitle\'"));
    }

    /**
     * Nulls the three views set by inject so the activity stops holding them.
     */
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
    }
}
