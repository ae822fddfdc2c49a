/*
 * Binds the check-material screen's toolbar, title and right text view onto the activity's fields,
 * and reset nulls all three. Each lookup raises an error naming the quoted field if the layout
 * lacks that id.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CheckMaterialActivity$$ViewInjector<T extends CheckMaterialActivity > implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {



        target.toolbar= finder.castView((View) finder.findRequiredView(source, R.id.toolbar,"field \'toolbar\'"), R.id.toolbar,"field \'toolbar\'");



        target.toolbarTitle= finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title,"field \'toolbarTitle\'"), R.id.toolbar_title,"field \'toolbarTitle\'");



        // rightTitle is bound here even though the activity never changes it from the layout's
        // setting.
        target.rightTitle= finder.castView((View) finder.findRequiredView(source, R.id.right_textView,"field \'rightTitle\'"), R.id.right_textView,"field \'rightTitle\'");



    }


    @Override
    public void reset(T target) {

        target.toolbar= null;


        target.toolbarTitle= null;


        target.rightTitle= null;



    }
}
