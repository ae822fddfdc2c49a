/*
 * Binds the backstage management screen's views onto the activity's fields and sends clicks on
 * eight of them to one handler. inject looks up each id in the given source through the finder and
 * casts it to the field's type. The finder raises an error naming the quoted description if the
 * view is missing. Clickable views also get a debouncing listener that passes the tapped view to
 * onViewClicked. reset nulls every field that inject assigned, so after reset the activity cannot
 * use those views until inject runs again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it; because it writes
 * the fields directly from another class, each bound field in the activity must stay non-private.
 */
public class BackstageManageActivity$$ViewInjector<T extends BackstageManageActivity > implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {



        // The description string appears in the error raised when the layout lacks this id, and
        // castView reuses it if the found view is not a Toolbar.
        target.toolbar= finder.castView((View) finder.findRequiredView(source, R.id.toolbar,"field \'toolbar\'"), R.id.toolbar,"field \'toolbar\'");



        target.toolbarTitle= finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title,"field \'toolbarTitle\'"), R.id.toolbar_title,"field \'toolbarTitle\'");



        target.rightTitle= finder.castView((View) finder.findRequiredView(source, R.id.right_textView,"field \'rightTitle\'"), R.id.right_textView,"field \'rightTitle\'");



        target.refreshLayout= finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout,"field \'refreshLayout\'"), R.id.refreshLayout,"field \'refreshLayout\'");



        target.avatarImage= finder.castView((View) finder.findRequiredView(source, R.id.avatarImage,"field \'avatarImage\'"), R.id.avatarImage,"field \'avatarImage\'");



        target.userName= finder.castView((View) finder.findRequiredView(source, R.id.user_name,"field \'userName\'"), R.id.user_name,"field \'userName\'");



        // Each clickable view is looked up once into a local, so the same instance receives both
        // the field and the listener; the description names both uses so a missing view reports
        // both.
        View tvDetails = (View) finder.findRequiredView(source, R.id.tv_details,"field \'tvDetails\' and method \'onViewClicked\'");
        target.tvDetails = finder.castView(tvDetails, R.id.tv_details,"field \'tvDetails\'");
        ((View) tvDetails).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    // Every listener forwards to the same method, which tells the
                                    // views apart by id, so adding a clickable view also needs a
                                    // matching case there.
                                    target.onViewClicked(p0);
                                }
        });



        View tvReservation = (View) finder.findRequiredView(source, R.id.tv_reservation,"field \'tvReservation\' and method \'onViewClicked\'");
        target.tvReservation = finder.castView(tvReservation, R.id.tv_reservation,"field \'tvReservation\'");
        ((View) tvReservation).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



        View tvScenicFeature = (View) finder.findRequiredView(source, R.id.tv_scenic_feature,"field \'tvScenicFeature\' and method \'onViewClicked\'");
        target.tvScenicFeature = finder.castView(tvScenicFeature, R.id.tv_scenic_feature,"field \'tvScenicFeature\'");
        ((View) tvScenicFeature).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



        View tvScenic = (View) finder.findRequiredView(source, R.id.tv_scenic,"field \'tvScenic\' and method \'onViewClicked\'");
        target.tvScenic = finder.castView(tvScenic, R.id.tv_scenic,"field \'tvScenic\'");
        ((View) tvScenic).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



        View tvElse = (View) finder.findRequiredView(source, R.id.tv_else,"field \'tvElse\' and method \'onViewClicked\'");
        target.tvElse = finder.castView(tvElse, R.id.tv_else,"field \'tvElse\'");
        ((View) tvElse).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



        View tv_more = (View) finder.findRequiredView(source, R.id.tv_more,"field \'tv_more\' and method \'onViewClicked\'");
        target.tv_more = finder.castView(tv_more, R.id.tv_more,"field \'tv_more\'");
        ((View) tv_more).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



        View huiyuanguanli = (View) finder.findRequiredView(source, R.id.huiyuanguanli,"field \'huiyuanguanli\' and method \'onViewClicked\'");
        target.huiyuanguanli = finder.castView(huiyuanguanli, R.id.huiyuanguanli,"field \'huiyuanguanli\'");
        ((View) huiyuanguanli).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });


        // image_edit is bound only for its click; the activity has no field for it, so reset has
        // nothing to clear for this view.
        View imageEdit = (View) finder.findRequiredView(source, R.id.image_edit,"method \'onViewClicked\'");
        ((View) imageEdit).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                                    target.onViewClicked(p0);
                                }
        });



    }


    /**
     * Drops the activity's references to its views; the click listeners stay on the views
     * themselves.
     */
    @Override
    public void reset(T target) {

        target.toolbar= null;


        target.toolbarTitle= null;


        target.rightTitle= null;


        target.refreshLayout= null;


        target.avatarImage= null;


        target.userName= null;


        target.tvDetails= null;


        target.tvReservation= null;


        target.tvScenicFeature= null;


        target.tvScenic= null;


        target.tvElse= null;


        target.tv_more= null;


        target.huiyuanguanli= null;



    }
}
