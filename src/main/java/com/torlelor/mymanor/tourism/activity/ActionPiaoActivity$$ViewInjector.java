/*
 * Binds the eighteen view fields of ActionPiaoActivity to views found by id in the given source,
 * and clears them again. inject does one required lookup and one cast per field. The order of
 * these steps does not change the result, because each step writes a different field. The layout
 * holding every id must already be in the source when inject runs, because a single missing id
 * stops the binding. reset nulls the same eighteen fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActionPiaoActivity$$ViewInjector<T extends ActionPiaoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails with an error that uses the quoted text when the id is absent.
        // castView converts the view to the type of the target field, for example the toolbar id
        // to a Toolbar. A view of the wrong type also fails at this point rather than later.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        // imageView receives the image that the activity later loads from the result's code
        // string.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
        target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
        target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.activity_type, "field 'activity_type'");
        target.activity_type = finder.castView(view, R.id.activity_type, "field 'activity_type'");
        // The four linearLayout fields are the rows whose visibility the activity switches by
        // activity type and pickup method. They are bound the same way as the text views.
        view = finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
        target.linearLayout_01 = finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
        view = finder.findRequiredView(source, R.id.express_id, "field 'express_id'");
        target.express_id = finder.castView(view, R.id.express_id, "field 'express_id'");
        view = finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
        target.linearLayout_02 = finder.castView(view, R.id.linearLayout_02, "field 'linearLayout_02'");
        view = finder.findRequiredView(source, R.id.express_time, "field 'express_time'");
        target.express_time = finder.castView(view, R.id.express_time, "field 'express_time'");
        view = finder.findRequiredView(source, R.id.linearLayout_03, "field 'linearLayout_03'");
        target.linearLayout_03 = finder.castView(view, R.id.linearLayout_03, "field 'linearLayout_03'");
        view = finder.findRequiredView(source, R.id.express_address, "field 'express_address'");
        target.express_address = finder.castView(view, R.id.express_address, "field 'express_address'");
        view = finder.findRequiredView(source, R.id.linearLayout_04, "field 'linearLayout_04'");
        target.linearLayout_04 = finder.castView(view, R.id.linearLayout_04, "field 'linearLayout_04'");
        // address_youji is separate from address. The activity writes the mailing address here and
        // the venue into address.
        view = finder.findRequiredView(source, R.id.address_youji, "field 'address_youji'");
        target.address_youji = finder.castView(view, R.id.address_youji, "field 'address_youji'");
    }

    @Override
    public void reset(T target) {

        // Clearing every field lets the target drop its references to the views. The fields stay
        // null until inject runs again.
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.imageView = null;
        target.address = null;
        target.title = null;
        target.start_time = null;
        target.end_time = null;
        target.listView = null;
        target.activity_type = null;
        target.linearLayout_01 = null;
        target.express_id = null;
        target.linearLayout_02 = null;
        target.express_time = null;
        target.linearLayout_03 = null;
        target.express_address = null;
        target.linearLayout_04 = null;
        target.address_youji = null;
    }
}
