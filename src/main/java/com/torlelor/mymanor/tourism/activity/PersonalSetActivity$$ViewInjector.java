/*
 * Binds the views of PersonalSetActivity's layout to its annotated fields and clears them again.
 * inject looks up each view by resource id in source through the Finder, casts it to the field's
 * declared type and stores it on target; reset sets the same fourteen fields back to null. inject
 * has to run before any code on target reads these fields, which is why
 * PersonalSetActivity.onCreate calls ButterKnife.inject just before initView.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets any subclass of PersonalSetActivity reuse this binding, and the
 * package-private fields of the activity can be assigned directly because both classes share a
 * package.
 */
public class PersonalSetActivity$$ViewInjector<T extends PersonalSetActivity> implements ButterKnife.Injector<T>
{
    /**
     * Each lookup goes through findRequiredView, which throws an exception naming the quoted field
     * when source has no view with that id, and then castView, which throws the same way when the
     * view is not of the field's type. A layout missing any of these ids therefore stops the
     * screen during onCreate instead of leaving a null field behind. The quoted description is
     * only used in those messages.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        target.personalset_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.personalset_linearlayout, "field 'personalset_linearlayout'"), R.id.personalset_linearlayout, "field 'personalset_linearlayout'"));
        target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
        // The field right_button is bound to the id right_guanbi, so field name and id differ
        // here, and renaming either side must keep this pairing.
        target.right_button = ((AppCompatImageButton)finder.castView((View)finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'"), R.id.right_guanbi, "field 'right_button'"));
        target.user_data = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.user_data, "field 'user_data'"), R.id.user_data, "field 'user_data'"));
        target.feedback_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.feedback_linearlayout, "field 'feedback_linearlayout'"), R.id.feedback_linearlayout, "field 'feedback_linearlayout'"));
        target.cache_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.cache_linearlayout, "field 'cache_linearlayout'"), R.id.cache_linearlayout, "field 'cache_linearlayout'"));
        target.exit_relativelayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.exit_relativelayout, "field 'exit_relativelayout'"), R.id.exit_relativelayout, "field 'exit_relativelayout'"));
        target.message_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.message_linearlayout, "field 'message_linearlayout'"), R.id.message_linearlayout, "field 'message_linearlayout'"));
        target.yaoqing_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.yaoqing_linearlayout, "field 'yaoqing_linearlayout'"), R.id.yaoqing_linearlayout, "field 'yaoqing_linearlayout'"));
        target.about_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.about_linearlayout, "field 'about_linearlayout'"), R.id.about_linearlayout, "field 'about_linearlayout'"));
        target.gengxin_linearlayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.gengxin_linearlayout, "field 'gengxin_linearlayout'"), R.id.gengxin_linearlayout, "field 'gengxin_linearlayout'"));
        target.manageLinearLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.manage_linear_layout, "field 'manageLinearLayout'"), R.id.manage_linear_layout, "field 'manageLinearLayout'"));
        target.shoppingUnit = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.shopping_unit, "field 'shoppingUnit'"), R.id.shopping_unit, "field 'shoppingUnit'"));
        target.toolbar2 = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'"), R.id.toolbar2, "field 'toolbar2'"));
    }

    /**
     * Undoes inject field by field so the target stops holding references to the views; it must
     * list exactly the fields that inject assigns.
     */
    @Override
    public void reset(T target)
    {
        target.personalset_linearlayout = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.user_data = null;
        target.feedback_linearlayout = null;
        target.cache_linearlayout = null;
        target.exit_relativelayout = null;
        target.message_linearlayout = null;
        target.yaoqing_linearlayout = null;
        target.about_linearlayout = null;
        target.gengxin_linearlayout = null;
        target.manageLinearLayout = null;
        target.shoppingUnit = null;
        target.toolbar2 = null;
    }
}
