/*
 * Binds the header and the three option rows of TrusteeshipActivity to their layout views by id
 * and nulls them on reset. Each view is looked up as required and cast to its field's type.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class TrusteeshipActivity$$ViewInjector<T extends TrusteeshipActivity>  implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, with the field named in the error.
        view = finder.findRequiredView(source, R.id.trusteeship_xheader, "field 'trusteeship_xheader'");
        target.trusteeship_xheader = finder.castView(view, R.id.trusteeship_xheader, "field 'trusteeship_xheader'");
        view = finder.findRequiredView(source, R.id.zhongzhi, "field 'zhongzhi'");
        target.zhongzhi = finder.castView(view, R.id.zhongzhi, "field 'zhongzhi'");
        view = finder.findRequiredView(source, R.id.guanli, "field 'guanli'");
        target.guanli = finder.castView(view, R.id.guanli, "field 'guanli'");
        view = finder.findRequiredView(source, R.id.shouhuo, "field 'shouhuo'");
        target.shouhuo = finder.castView(view, R.id.shouhuo, "field 'shouhuo'");
    }

    @Override
    public void reset(T target) {
        // Clears the four fields set in inject.
        target.trusteeship_xheader = null;
        target.zhongzhi = null;
        target.guanli = null;
        target.shouhuo = null;
    }
}
