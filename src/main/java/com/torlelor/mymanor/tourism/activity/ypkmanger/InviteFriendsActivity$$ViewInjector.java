/*
 * Binds the invite-friends screen's views by resource id: inject looks up each required view in
 * the source, casts it to the field's type and stores it on the activity, and reset clears those
 * same five fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class InviteFriendsActivity$$ViewInjector<T extends InviteFriendsActivity> implements ButterKnife.Injector<T> {
    public InviteFriendsActivity$$ViewInjector() {
    }

    /**
     * Each lookup fails with an error naming the field if the layout lacks the id, and the cast
     * fails if the view has another type. Assignments run in order, so one failure leaves only the
     * earlier fields set.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field \'mToolbarTitle\'"), R.id.toolbar_title, "field \'mToolbarTitle\'"));
        target.mToolbar = (Toolbar)((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'"));
        target.mImageQRCode = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_QR_code, "field \'mImageQRCode\'"), R.id.image_QR_code, "field \'mImageQRCode\'"));
        target.mLinearWxShareInvite = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_wx_share_invite, "field \'mLinearWxShareInvite\'"), R.id.linear_wx_share_invite, "field \'mLinearWxShareInvite\'"));
        target.mLinearAddressBookInvite = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_address_book_invite, "field \'mLinearAddressBookInvite\'"), R.id.linear_address_book_invite, "field \'mLinearAddressBookInvite\'"));
    }

    /**
     * Nulls every field that inject set, so the activity stops holding the views.
     */
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mImageQRCode = null;
        target.mLinearWxShareInvite = null;
        target.mLinearAddressBookInvite = null;
    }
}
