/*
 * Binds the activity's view fields to views in its inflated layout, using the ButterKnife finder.
 * inject looks up each resource id in source, which is the activity when ButterKnife.inject(this)
 * is called. It casts the view to the field's declared type and stores it on the target. reset
 * later sets the same 31 fields back to null. The activity calls inject right after
 * setContentView, because every lookup searches a layout that must already be inflated.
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
 * Connects each bound field of the activity to its view in the inflated layout. It must list
 * exactly the fields marked with InjectView. A field left out of inject stays null, and one left out
 * of reset keeps its view.
 */
public class ActionYiGuanBiActivity$$ViewInjector<T extends ActionYiGuanBiActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * Each of the 31 lines follows one pattern: findRequiredView finds the view by id, castView
   * converts it to the field's type, and the result is assigned. The "field 'x'" string is only
   * the description a failed lookup or cast reports. If an id is missing from
   * activity_action_yi_guan_bi, or a view has another class, inject stops at that line. Fields
   * after it stay unbound.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Example: R.id.toolbar must resolve to a Toolbar in the layout, or a subclass of one, for
    // this cast to succeed.
    target.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
    target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
    target.left_button = ((AppCompatImageButton)finder.castView((View)finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'"));
    target.name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'"));
    target.tel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tel, "field 'tel'"), R.id.tel, "field 'tel'"));
    target.user_avatar = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'"), R.id.user_avatar, "field 'user_avatar'"));
    target.user_name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_name, "field 'user_name'"), R.id.user_name, "field 'user_name'"));
    target.imageView = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'"));
    target.linearLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'"));
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    target.start_time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.start_time, "field 'start_time'"), R.id.start_time, "field 'start_time'"));
    target.end_time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.end_time, "field 'end_time'"), R.id.end_time, "field 'end_time'"));
    target.address = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'"));
    target.ticker_name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ticker_name, "field 'ticker_name'"), R.id.ticker_name, "field 'ticker_name'"));
    target.number = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'"));
    target.amount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'"));
    target.amount_1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.amount_1, "field 'amount_1'"), R.id.amount_1, "field 'amount_1'"));
    target.ids = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ids, "field 'ids'"), R.id.ids, "field 'ids'"));
    target.add_time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.add_time, "field 'add_time'"), R.id.add_time, "field 'add_time'"));
    target.quxiao = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'"), R.id.quxiao, "field 'quxiao'"));
    target.tijiao = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'"), R.id.tijiao, "field 'tijiao'"));
    target.relativeLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'"));
    target.relativeLayout_01 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'"));
    target.relativeLayout_02 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'"), R.id.relativeLayout_02, "field 'relativeLayout_02'"));
    // The cast follows the field's declared type, not its name. relativeLayout_03 and
    // relativeLayout_04 are declared as LinearLayout, so the views with these ids must be
    // LinearLayouts.
    target.relativeLayout_03 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout_03, "field 'relativeLayout_03'"), R.id.relativeLayout_03, "field 'relativeLayout_03'"));
    target.relativeLayout_04 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout_04, "field 'relativeLayout_04'"), R.id.relativeLayout_04, "field 'relativeLayout_04'"));
    target.address_youji = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.address_youji, "field 'address_youji'"), R.id.address_youji, "field 'address_youji'"));
    // This field is bound to R.id.activity_type although its name ends in an underscore. The id
    // comes from the @InjectView annotation. The activity's plain activity_type field is a String
    // read from the intent.
    target.activity_type_ = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.activity_type, "field 'activity_type_'"), R.id.activity_type, "field 'activity_type_'"));
    // express_id_, express_time_ and express_address_ likewise bind the ids without the
    // underscore. The activity's same-named fields without an underscore hold Strings from the
    // intent.
    target.express_id_ = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.express_id, "field 'express_id_'"), R.id.express_id, "field 'express_id_'"));
    target.express_time_ = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.express_time, "field 'express_time_'"), R.id.express_time, "field 'express_time_'"));
    target.express_address_ = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.express_address, "field 'express_address_'"), R.id.express_address, "field 'express_address_'"));
  }
  
  /**
   * Nulls the same fields inject assigned, in the same order. After this, any code that touches
   * one of them throws NullPointerException until inject runs again.
   */
  @Override
  public void reset(T target)
  {
    target.toolbar = null;
    target.toolbar_title = null;
    target.left_button = null;
    target.name = null;
    target.tel = null;
    target.user_avatar = null;
    target.user_name = null;
    target.imageView = null;
    target.linearLayout = null;
    target.title = null;
    target.start_time = null;
    target.end_time = null;
    target.address = null;
    target.ticker_name = null;
    target.number = null;
    target.amount = null;
    target.amount_1 = null;
    target.ids = null;
    target.add_time = null;
    target.quxiao = null;
    target.tijiao = null;
    target.relativeLayout = null;
    target.relativeLayout_01 = null;
    target.relativeLayout_02 = null;
    target.relativeLayout_03 = null;
    target.relativeLayout_04 = null;
    target.address_youji = null;
    target.activity_type_ = null;
    target.express_id_ = null;
    target.express_time_ = null;
    target.express_address_ = null;
  }
}
