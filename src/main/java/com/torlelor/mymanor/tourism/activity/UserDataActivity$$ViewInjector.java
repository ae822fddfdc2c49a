/*
 * Binds the views of the user data screen to the fields of a UserDataActivity, and unbinds them
 * again. inject walks a fixed list of resource ids. For each one it asks the finder for the
 * required view in source, casts it to the field's declared type and stores it on target. reset
 * sets the same fields back to null. inject must run after the layout holding these ids has been
 * set on source; UserDataActivity reaches it through ButterKnife.inject right after
 * setContentView.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Sits in the same package as UserDataActivity because the bound fields have package access and
 * are written directly. The type parameter lets it fill any subclass, since it writes only fields
 * declared on UserDataActivity.
 */
public class UserDataActivity$$ViewInjector<T extends UserDataActivity> implements ButterKnife.Injector<T> {

  /**
   * Each view is looked up first and then cast to its field type, and the one local is reused for
   * every step. The quoted text sent with each id only names the field in the error raised when a
   * view is missing or has the wrong type. For example, a layout without R.id.touxiang fails here
   * with a message naming field 'touxiang' instead of leaving the field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.userdata_layout, "field 'userdata_layout'");
    target.userdata_layout = (LinearLayout) finder.castView(view, R.id.userdata_layout, "field 'userdata_layout'");
    view = (View) finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'");
    target.toolbar2 = (Toolbar) finder.castView(view, R.id.toolbar2, "field 'toolbar2'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The id and the field name differ here: the view with id right_guanbi fills right_button.
    // Renaming either side means changing this lookup, the cast below and the message text
    // together.
    view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'");
    target.right_button = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_button'");
    view = (View) finder.findRequiredView(source, R.id.touxiang_relativelayout, "field 'touxiang_relativelayout'");
    target.touxiang_relativelayout = (RelativeLayout) finder.castView(view, R.id.touxiang_relativelayout, "field 'touxiang_relativelayout'");
    view = (View) finder.findRequiredView(source, R.id.touxiang_linearlayout, "field 'touxiang_linearlayout'");
    target.touxiang_linearlayout = (LinearLayout) finder.castView(view, R.id.touxiang_linearlayout, "field 'touxiang_linearlayout'");
    view = (View) finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
    target.touxiang = (ImageView) finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view = (View) finder.findRequiredView(source, R.id.nicheng_relativelayout, "field 'nicheng_relativelayout'");
    target.nicheng_relativelayout = (RelativeLayout) finder.castView(view, R.id.nicheng_relativelayout, "field 'nicheng_relativelayout'");
    // The id nicheng_linearlayout fills the field spelled nicheng_linearlaytout, and the message
    // uses that field spelling.
    view = (View) finder.findRequiredView(source, R.id.nicheng_linearlayout, "field 'nicheng_linearlaytout'");
    target.nicheng_linearlaytout = (LinearLayout) finder.castView(view, R.id.nicheng_linearlayout, "field 'nicheng_linearlaytout'");
    view = (View) finder.findRequiredView(source, R.id.nicheng, "field 'nicheng'");
    target.nicheng = (TextView) finder.castView(view, R.id.nicheng, "field 'nicheng'");
    view = (View) finder.findRequiredView(source, R.id.xingbie_relativelayout, "field 'xingbie_relativelayout'");
    target.xingbie_relativelayout = (RelativeLayout) finder.castView(view, R.id.xingbie_relativelayout, "field 'xingbie_relativelayout'");
    view = (View) finder.findRequiredView(source, R.id.xingbie_linearlayout, "field 'xingbie_linearlayout'");
    target.xingbie_linearlayout = (LinearLayout) finder.castView(view, R.id.xingbie_linearlayout, "field 'xingbie_linearlayout'");
    view = (View) finder.findRequiredView(source, R.id.xingbie, "field 'xingbie'");
    target.xingbie = (TextView) finder.castView(view, R.id.xingbie, "field 'xingbie'");
    view = (View) finder.findRequiredView(source, R.id.nianyue_relativelayout, "field 'nianyue_relativelayout'");
    target.nianyue_relativelayout = (RelativeLayout) finder.castView(view, R.id.nianyue_relativelayout, "field 'nianyue_relativelayout'");
    view = (View) finder.findRequiredView(source, R.id.nianyue_linearlayout, "field 'nianyue_linearlayout'");
    target.nianyue_linearlayout = (LinearLayout) finder.castView(view, R.id.nianyue_linearlayout, "field 'nianyue_linearlayout'");
    view = (View) finder.findRequiredView(source, R.id.nianyue, "field 'nianyue'");
    target.nianyue = (TextView) finder.castView(view, R.id.nianyue, "field 'nianyue'");
    view = (View) finder.findRequiredView(source, R.id.diqu_relativelayout, "field 'diqu_relativelayout'");
    target.diqu_relativelayout = (RelativeLayout) finder.castView(view, R.id.diqu_relativelayout, "field 'diqu_relativelayout'");
    view = (View) finder.findRequiredView(source, R.id.diqu_linearlayout, "field 'diqu_linearlayout'");
    target.diqu_linearlayout = (LinearLayout) finder.castView(view, R.id.diqu_linearlayout, "field 'diqu_linearlayout'");
    view = (View) finder.findRequiredView(source, R.id.diqu, "field 'diqu'");
    target.diqu = (TextView) finder.castView(view, R.id.diqu, "field 'diqu'");
    view = (View) finder.findRequiredView(source, R.id.phone_relativelayout, "field 'phone_relativelayout'");
    target.phone_relativelayout = (RelativeLayout) finder.castView(view, R.id.phone_relativelayout, "field 'phone_relativelayout'");
    view = (View) finder.findRequiredView(source, R.id.phone_linearlayout, "field 'phone_linearlayout'");
    target.phone_linearlayout = (LinearLayout) finder.castView(view, R.id.phone_linearlayout, "field 'phone_linearlayout'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    // The id passsword_change fills the field password_change.
    view = (View) finder.findRequiredView(source, R.id.passsword_change, "field 'password_change'");
    target.password_change = (LinearLayout) finder.castView(view, R.id.passsword_change, "field 'password_change'");
  }

  /**
   * Drops every reference that inject set, so the target no longer holds these views. It touches
   * no view and does not check whether inject ran first.
   */
  @Override public void reset(T target) {
    target.userdata_layout = null;
    target.toolbar2 = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.touxiang_relativelayout = null;
    target.touxiang_linearlayout = null;
    target.touxiang = null;
    target.nicheng_relativelayout = null;
    target.nicheng_linearlaytout = null;
    target.nicheng = null;
    target.xingbie_relativelayout = null;
    target.xingbie_linearlayout = null;
    target.xingbie = null;
    target.nianyue_relativelayout = null;
    target.nianyue_linearlayout = null;
    target.nianyue = null;
    target.diqu_relativelayout = null;
    target.diqu_linearlayout = null;
    target.diqu = null;
    target.phone_relativelayout = null;
    target.phone_linearlayout = null;
    target.phone = null;
    target.password_change = null;
  }
}
