/*
 * Binds the views of MyIntegralActivity's layout to its fields and wires its clicks, following
 * ButterKnife's injector contract. inject finds each view by id in the given source through the
 * Finder, casts it to the field's type and stores it on the target. Five of those views also get a
 * debounced click listener that forwards to the target's onViewClicked. reset clears the same
 * thirteen fields, so the fields are only usable between inject and reset.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The bound on T lets the injector write MyIntegralActivity's package-private fields directly, for
 * that class or any subclass.
 */
public class MyIntegralActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyIntegralActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup goes through findRequiredView, so a missing id stops injection with an
     * exception that names the field from the description string, instead of leaving the field
     * null. castView likewise fails when the view is not of the field's type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mAvatarImage = finder.castView(finder.findRequiredView(source, R.id.avatarImage, "field 'mAvatarImage'"), R.id.avatarImage, "field 'mAvatarImage'");
        target.mUserName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'");
        target.mTvVip = finder.castView(finder.findRequiredView(source, R.id.tv_vip, "field 'mTvVip'"), R.id.tv_vip, "field 'mTvVip'");
        target.mIntegral = finder.castView(finder.findRequiredView(source, R.id.integral, "field 'mIntegral'"), R.id.integral, "field 'mIntegral'");
        target.mTopRelativeLayout = finder.castView(finder.findRequiredView(source, R.id.top_relativeLayout, "field 'mTopRelativeLayout'"), R.id.top_relativeLayout, "field 'mTopRelativeLayout'");
        // One local is reused for each clickable view because the same found view both fills the
        // field and receives the listener, so each id is looked up only once.
        View view;
        view = finder.findRequiredView(source, R.id.tv_every_sign_in, "field 'mTvEverySignIn' and method 'onViewClicked'");
        target.mTvEverySignIn = finder.castView(view, R.id.tv_every_sign_in, "field 'mTvEverySignIn'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled
        // and clicks are re-enabled on the main thread. This keeps a double tap from sending two
        // sign-in requests or opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                // All five listeners call the same handler, which tells the views apart by
                // getId().
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bask_in_the_sun, "field 'mTvBaskInTheSun' and method 'onViewClicked'");
        target.mTvBaskInTheSun = finder.castView(view, R.id.tv_bask_in_the_sun, "field 'mTvBaskInTheSun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_published_travel, "field 'mTvPublishedTravel' and method 'onViewClicked'");
        target.mTvPublishedTravel = finder.castView(view, R.id.tv_published_travel, "field 'mTvPublishedTravel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_beautiful_hometown, "field 'mTvBeautifulHometown' and method 'onViewClicked'");
        target.mTvBeautifulHometown = finder.castView(view, R.id.tv_beautiful_hometown, "field 'mTvBeautifulHometown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.integral_shop_relative, "field 'mIntegralShopRelative' and method 'onViewClicked'");
        target.mIntegralShopRelative = finder.castView(view, R.id.integral_shop_relative, "field 'mIntegralShopRelative'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view
            ) {
                target.onViewClicked(view);
            }
        });
        // The field is bound to the id recyclerView while typed as PullToRefreshListView, so the
        // cast only succeeds if the layout's view with that id is one.
        target.listView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'listView'"), R.id.recyclerView, "field 'listView'");
    }

    /**
     * Nulls exactly the fields inject assigned. The click listeners stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mAvatarImage = null;
        target.mUserName = null;
        target.mTvVip = null;
        target.mIntegral = null;
        target.mTopRelativeLayout = null;
        target.mTvEverySignIn = null;
        target.mTvBaskInTheSun = null;
        target.mTvPublishedTravel = null;
        target.mTvBeautifulHometown = null;
        target.mIntegralShopRelative = null;
        target.listView = null;
    }

}
