/*
 * Binds each widget field of TicketPayActivity to the view with its layout id, and later clears
 * those fields again. The activity calls inject once, right after setting its content view, and
 * only then reads any field. inject searches source through the finder, casts each match to the
 * field's declared type and assigns it straight to the target. This works because the fields are
 * package-private and this class sits in the same package. reset nulls the same 22 fields so the
 * target no longer holds its views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.MyListView;

/**
 * T may be TicketPayActivity or a subclass, so one binder serves both, and each field can be
 * reached through the target reference.
 */
public class TicketPayActivity$$ViewInjector<T extends TicketPayActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView into the following castView.
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton)finder.castView(view, R.id.left_button, "field 'left_button'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView)finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatButton)finder.castView(view, R.id.right_button, "field 'right_button'");
        view = finder.findRequiredView(source, R.id.heji, "field 'heji'");
        target.heji = (TextView)finder.castView(view, R.id.heji, "field 'heji'");
        view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
        target.myListView = (MyListView)finder.castView(view, R.id.myListView, "field 'myListView'");
        view = finder.findRequiredView(source, R.id.user_touxiang, "field 'user_touxiang'");
        target.user_touxiang = (CircleImageView)finder.castView(view, R.id.user_touxiang, "field 'user_touxiang'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView)finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = (ImageView)finder.castView(view, R.id.imageView, "field 'imageView'");
        // The id and the field name differ here (name versus name_title); the description uses the
        // field name so a failure points at the Java field.
        view = finder.findRequiredView(source, R.id.name, "field 'name_title'");
        target.name_title = (TextView)finder.castView(view, R.id.name, "field 'name_title'");
        // Same id/field mismatch as above: start_time is stored in the field time.
        view = finder.findRequiredView(source, R.id.start_time, "field 'time'");
        target.time = (TextView)finder.castView(view, R.id.start_time, "field 'time'");
        // The id is spelled addrss in the layout while the field is address; changing either side
        // alone breaks this lookup.
        view = finder.findRequiredView(source, R.id.addrss, "field 'address'");
        target.address = (TextView)finder.castView(view, R.id.addrss, "field 'address'");
        view = finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'");
        target.linearLayout_1 = (LinearLayout)finder.castView(view, R.id.linearLayout_1, "field 'linearLayout_1'");
        view = finder.findRequiredView(source, R.id.linearLayout_2, "field 'linearLayout_2'");
        target.linearLayout_2 = (LinearLayout)finder.castView(view, R.id.linearLayout_2, "field 'linearLayout_2'");
        view = finder.findRequiredView(source, R.id.linearLayout_3, "field 'linearLayout_3'");
        target.linearLayout_3 = (LinearLayout)finder.castView(view, R.id.linearLayout_3, "field 'linearLayout_3'");
        view = finder.findRequiredView(source, R.id.radiobutton_01, "field 'radiobutton_01'");
        target.radiobutton_01 = (RadioButton)finder.castView(view, R.id.radiobutton_01, "field 'radiobutton_01'");
        view = finder.findRequiredView(source, R.id.radiobutton_02, "field 'radiobutton_02'");
        target.radiobutton_02 = (RadioButton)finder.castView(view, R.id.radiobutton_02, "field 'radiobutton_02'");
        view = finder.findRequiredView(source, R.id.radiobutton_03, "field 'radiobutton_03'");
        target.radiobutton_03 = (RadioButton)finder.castView(view, R.id.radiobutton_03, "field 'radiobutton_03'");
        // The id type fills the field type_name, and below the id money fills money_name.
        view = finder.findRequiredView(source, R.id.type, "field 'type_name'");
        target.type_name = (TextView)finder.castView(view, R.id.type, "field 'type_name'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = (TextView)finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.money, "field 'money_name'");
        target.money_name = (TextView)finder.castView(view, R.id.money, "field 'money_name'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = (LinearLayout)finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.linearLayout_signup, "field 'linearLayout_signup'");
        target.linearLayout_signup = (LinearLayout)finder.castView(view, R.id.linearLayout_signup, "field 'linearLayout_signup'");
    }
    
    @Override
    public void reset(final T target) {
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.heji = null;
        target.myListView = null;
        target.user_touxiang = null;
        target.user_name = null;
        target.imageView = null;
        target.name_title = null;
        target.time = null;
        target.address = null;
        target.linearLayout_1 = null;
        target.linearLayout_2 = null;
        target.linearLayout_3 = null;
        target.radiobutton_01 = null;
        target.radiobutton_02 = null;
        target.radiobutton_03 = null;
        target.type_name = null;
        target.number = null;
        target.money_name = null;
        target.linearLayout = null;
        target.linearLayout_signup = null;
    }
}
