/*
 * Binds the twelve views of MyActivityDetailActivity: the header, the text fields for name, type,
 * head count and the various times, place and introduction, the action button and the cover image.
 * inject finds each view by resource id in the source, casts it to the type of the matching field
 * and stores it on the target. reset clears the same twelve fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class MyActivityDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.MyActivityDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with an error naming the field if its id is missing from the
        // layout, so the layout must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.activity_xheader, "field 'activity_xheader'");
        target.activity_xheader = finder.castView(view, R.id.activity_xheader, "field 'activity_xheader'");
        view = finder.findRequiredView(source, R.id.activity_name, "field 'activity_name'");
        target.activity_name = finder.castView(view, R.id.activity_name, "field 'activity_name'");
        view = finder.findRequiredView(source, R.id.activity_type, "field 'activity_type'");
        target.activity_type = finder.castView(view, R.id.activity_type, "field 'activity_type'");
        view = finder.findRequiredView(source, R.id.activity_number_title, "field 'activity_number_title'");
        target.activity_number_title = finder.castView(view, R.id.activity_number_title, "field 'activity_number_title'");
        view = finder.findRequiredView(source, R.id.activity_sendtime, "field 'activity_sendtime'");
        target.activity_sendtime = finder.castView(view, R.id.activity_sendtime, "field 'activity_sendtime'");
        view = finder.findRequiredView(source, R.id.activity_starttime, "field 'activity_starttime'");
        target.activity_starttime = finder.castView(view, R.id.activity_starttime, "field 'activity_starttime'");
        view = finder.findRequiredView(source, R.id.activity_endtime, "field 'activity_endtime'");
        target.activity_endtime = finder.castView(view, R.id.activity_endtime, "field 'activity_endtime'");
        // castView converts the found View to the field's declared type, here a TextView, and
        // reports the field name if the cast cannot be made.
        view = finder.findRequiredView(source, R.id.baomingendtime, "field 'baomingendtime'");
        target.baomingendtime = finder.castView(view, R.id.baomingendtime, "field 'baomingendtime'");
        view = finder.findRequiredView(source, R.id.activity_place, "field 'activity_place'");
        target.activity_place = finder.castView(view, R.id.activity_place, "field 'activity_place'");
        view = finder.findRequiredView(source, R.id.actvity_jianjie, "field 'actvity_jianjie'");
        target.actvity_jianjie = finder.castView(view, R.id.actvity_jianjie, "field 'actvity_jianjie'");
        // This is the Button field. The detail screen attaches its cancel action to it after
        // binding.
        view = finder.findRequiredView(source, R.id.baoming, "field 'baoming'");
        target.baoming = finder.castView(view, R.id.baoming, "field 'baoming'");
        // The ImageView that the detail screen loads the cover picture into.
        view = finder.findRequiredView(source, R.id.fengmiantp, "field 'fengmiantp'");
        target.fengmiantp = finder.castView(view, R.id.fengmiantp, "field 'fengmiantp'");
    }

    @Override
    public void reset(T target) {
        // Nulls all twelve fields in the same order inject set them, so none of the views is still
        // held after reset.
        target.activity_xheader = null;
        target.activity_name = null;
        target.activity_type = null;
        target.activity_number_title = null;
        target.activity_sendtime = null;
        target.activity_starttime = null;
        target.activity_endtime = null;
        target.baomingendtime = null;
        target.activity_place = null;
        target.actvity_jianjie = null;
        target.baoming = null;
        target.fengmiantp = null;
    }
}
