/*
 * Binds the personal page's widgets to the fields of a PersonalFragment. inject looks up each view
 * by its resource id in the given source and stores it, already cast, in the matching field. reset
 * sets those same fields back to null. ButterKnife.inject(target, view) reaches inject, and the
 * fragment's click wiring and visibility toggles read the fields it fills, so inject must run
 * before any of them. After reset, the fragment must not touch the widgets until inject runs
 * again.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type bound lets one injector serve PersonalFragment or any subclass of it, because every
 * write goes through fields declared on PersonalFragment.
 */
public class PersonalFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.PersonalFragment>  implements ButterKnife.Injector<T>  {

    /**
     * Each line makes two checks in turn. findRequiredView fails with an error naming the field
     * from the quoted description when the id is absent from source. castView fails when the view
     * found is not of the field's widget type. source is the inflated layout root the fragment
     * passes in, and finder decides how lookups run on it.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.left_setting = (android.support.v7.widget.AppCompatImageButton) finder.castView((View) finder.findRequiredView(source,  R.id.left_setting, "field 'left_setting'"), R.id.left_setting, "field 'left_setting'");
        target.right_xiaoxi = (android.support.v7.widget.AppCompatImageButton) finder.castView((View) finder.findRequiredView(source,  R.id.right_xiaoxi, "field 'right_xiaoxi'"), R.id.right_xiaoxi, "field 'right_xiaoxi'");
        target.toolbar_title = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source,  R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        // The avatar field uses the project's own CircleImageView type, so this cast fails if the
        // layout declares a different view class under that id.
        target.user_touxiang = (com.torlelor.mymanor.widget.CircleImageView) finder.castView((View) finder.findRequiredView(source,  R.id.user_touxiang, "field 'user_touxiang'"), R.id.user_touxiang, "field 'user_touxiang'");
        target.user_name = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source,  R.id.user_name, "field 'user_name'"), R.id.user_name, "field 'user_name'");
        target.user_jifen = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source,  R.id.user_jifen, "field 'user_jifen'"), R.id.user_jifen, "field 'user_jifen'");
        target.user_yaoqingma = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source,  R.id.user_yaoqingma, "field 'user_yaoqingma'"), R.id.user_yaoqingma, "field 'user_yaoqingma'");
        target.user_qiandao = (android.widget.ImageView) finder.castView((View) finder.findRequiredView(source,  R.id.user_qiandao, "field 'user_qiandao'"), R.id.user_qiandao, "field 'user_qiandao'");
        target.user_dingdan = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_dingdan, "field 'user_dingdan'"), R.id.user_dingdan, "field 'user_dingdan'");
        target.user_yuding = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_yuding, "field 'user_yuding'"), R.id.user_yuding, "field 'user_yuding'");
        target.user_faxian = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_faxian, "field 'user_faxian'"), R.id.user_faxian, "field 'user_faxian'");
        target.user_huodong = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_huodong, "field 'user_huodong'"), R.id.user_huodong, "field 'user_huodong'");
        target.user_qianbao = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_qianbao, "field 'user_qianbao'"), R.id.user_qianbao, "field 'user_qianbao'");
        target.user_zhuangyuan = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_zhuangyuan, "field 'user_zhuangyuan'"), R.id.user_zhuangyuan, "field 'user_zhuangyuan'");
        target.user_tuiguang = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_tuiguang, "field 'user_tuiguang'"), R.id.user_tuiguang, "field 'user_tuiguang'");
        target.user_pingjia = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_pingjia, "field 'user_pingjia'"), R.id.user_pingjia, "field 'user_pingjia'");
        target.personal_linearlayout01 = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.personal_linearlayout01, "field 'personal_linearlayout01'"), R.id.personal_linearlayout01, "field 'personal_linearlayout01'");
        target.personal_linearlayout02 = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.personal_linearlayout02, "field 'personal_linearlayout02'"), R.id.personal_linearlayout02, "field 'personal_linearlayout02'");
        target.personal_register = (android.widget.Button) finder.castView((View) finder.findRequiredView(source,  R.id.personal_register, "field 'personal_register'"), R.id.personal_register, "field 'personal_register'");
        target.personal_login = (android.widget.Button) finder.castView((View) finder.findRequiredView(source,  R.id.personal_login, "field 'personal_login'"), R.id.personal_login, "field 'personal_login'");
        // The layout ids are spelled user_relativelayou_01 and user_relativelayou_02, while the
        // fields end in layout01 and layout02. Only these two lines link each id to its field, so
        // renaming either side means editing both id arguments and the description string.
        target.user_relativelayout01 = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_relativelayou_01, "field 'user_relativelayout01'"), R.id.user_relativelayou_01, "field 'user_relativelayout01'");
        target.user_relativelayout02 = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_relativelayou_02, "field 'user_relativelayout02'"), R.id.user_relativelayou_02, "field 'user_relativelayout02'");
        target.user_linearlayout = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source,  R.id.user_linearlayout, "field 'user_linearlayout'"), R.id.user_linearlayout, "field 'user_linearlayout'");
    }

    /**
     * Clears the same 23 fields that inject fills, in the same order, so the fragment keeps no
     * widget references once its view is gone. Any field added to inject needs a matching line
     * here.
     */
    @Override
    public void reset(T target) {
        target.left_setting = null;
        target.right_xiaoxi = null;
        target.toolbar_title = null;
        target.user_touxiang = null;
        target.user_name = null;
        target.user_jifen = null;
        target.user_yaoqingma = null;
        target.user_qiandao = null;
        target.user_dingdan = null;
        target.user_yuding = null;
        target.user_faxian = null;
        target.user_huodong = null;
        target.user_qianbao = null;
        target.user_zhuangyuan = null;
        target.user_tuiguang = null;
        target.user_pingjia = null;
        target.personal_linearlayout01 = null;
        target.personal_linearlayout02 = null;
        target.personal_register = null;
        target.personal_login = null;
        target.user_relativelayout01 = null;
        target.user_relativelayout02 = null;
        target.user_linearlayout = null;
    }

}
