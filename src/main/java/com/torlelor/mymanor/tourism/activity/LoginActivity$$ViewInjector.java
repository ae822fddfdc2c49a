/*
 * Binds the seven view fields of a LoginActivity to the views with matching ids in the given
 * source, and clears them again. inject looks up each id as a required view and casts it to the
 * field's type, so a missing id or a view of the wrong class fails during inject rather than
 * later. reset nulls the same seven fields, so the activity stops holding its views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.login_tablayout = (TabLayout) finder.castView((View)finder.findRequiredView(source, R.id.login_tablayout, "field 'login_tablayout'"), R.id.login_tablayout, "field 'login_tablayout'");
        target.login_viewpager =(ViewPager) finder.castView((View)finder.findRequiredView(source, R.id.login_viewpager, "field 'login_viewpager'"), R.id.login_viewpager,"field 'login_viewpager'");
        target.login_button =(Button) finder.castView((View)finder.findRequiredView(source, R.id.login_button, "field 'login_button'"), R.id.login_button,"field 'login_button'");
        target.register_tv =(TextView) finder.castView((View)finder.findRequiredView(source,  R.id.register_tv,"field 'register_tv'"), R.id.register_tv,"field 'register_tv'");
        target.imageWXLogin =(ImageView) finder.castView((View)finder.findRequiredView(source,  R.id.image_wx, "field 'imageWXLogin'"), R.id.image_wx, "field 'imageWXLogin'");
        target.imageQQLogin = (ImageView)finder.castView((View)finder.findRequiredView(source,  R.id.image_qq, "field 'imageQQLogin'"), R.id.image_qq,  "field 'imageQQLogin'");
        target.imageWBLogin = (ImageView)finder.castView((View)finder.findRequiredView(source,  R.id.image_wb,  "field 'imageWBLogin'"), R.id.image_wb,  "field 'imageWBLogin'");
    }

    @Override
    public void reset(T target) {
        target.login_tablayout = null;
        target.login_viewpager =null;
        target.login_button =null;
        target.register_tv =null;
        target.imageWXLogin =null;
        target.imageQQLogin = null;
        target.imageWBLogin = null;
    }
}
