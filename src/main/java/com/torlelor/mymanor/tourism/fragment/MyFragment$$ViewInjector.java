/*
 * Binds MyFragment's layout views to its fields and connects their clicks, and can unbind them
 * again. inject looks up each view by resource id through the finder in source. It casts the view
 * into the matching field of target. For clickable views it also installs a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, where the view
 * id picks the action. reset nulls every field that inject assigned, so inject must run before the
 * fragment reads any of these fields, and they are null again after reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Implements ButterKnife.Injector for MyFragment or any subclass. The assignments write
 * MyFragment's package-visible fields directly, so this class must stay in the same package as
 * MyFragment and those fields must not become private.
 */
public class MyFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.MyFragment> implements ButterKnife.Injector<T> {
  /**
   * Bindings run one after another in a fixed order. findRequiredView fails with an error naming
   * the described field when the id is absent from source, so a layout missing any of these ids
   * fails here rather than later as a null field. The quoted description only feeds that error
   * text. A single local view is reused for every lookup; each listener captures target rather
   * than view, so reassigning view does not affect listeners already set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A clickable view is found once and then serves both its field and its listener. That is why
    // the description names both the field and the onViewClicked method.
    view = finder.findRequiredView(source, R.id.avatarImage, "field 'mAvatarImage' and method 'onViewClicked'");
    target.mAvatarImage = finder.castView(view, R.id.avatarImage, "field 'mAvatarImage'");
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still pending. A quick double tap on these rows therefore reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // Every listener calls the one onViewClicked, which tells them apart by clicked.getId().
          // Adding a clickable id means adding a listener here and a case there.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onViewClicked'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // Text that only displays values gets a field but no listener; the invitation code cannot be
    // tapped.
    view = finder.findRequiredView(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'");
    target.mTvInvitationCode = finder.castView(view, R.id.tv_invitation_code, "field 'mTvInvitationCode'");
    view = finder.findRequiredView(source, R.id.every_sign_in, "field 'mEverySignIn' and method 'onViewClicked'");
    target.mEverySignIn = finder.castView(view, R.id.every_sign_in, "field 'mEverySignIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The wallet amount text takes no click; the surrounding row bound next is what responds.
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'mTvWallet'");
    target.mTvWallet = finder.castView(view, R.id.tv_wallet, "field 'mTvWallet'");
    // Each count row (wallet, points, follows, fans) is clickable as a whole LinearLayout. The
    // TextView inside it only shows the number.
    view = finder.findRequiredView(source, R.id.linear_wallet, "field 'mLinearWallet' and method 'onViewClicked'");
    target.mLinearWallet = finder.castView(view, R.id.linear_wallet, "field 'mLinearWallet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The points value is bound as a plain field; onViewClicked never sees this id.
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.linear_integral, "field 'mLinearIntegral' and method 'onViewClicked'");
    target.mLinearIntegral = finder.castView(view, R.id.linear_integral, "field 'mLinearIntegral'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The follow count is set later from the friend-count callback; it is not clickable by itself.
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'mTvFocus'");
    target.mTvFocus = finder.castView(view, R.id.tv_focus, "field 'mTvFocus'");
    view = finder.findRequiredView(source, R.id.linear_focus, "field 'mLinearFocus' and method 'onViewClicked'");
    target.mLinearFocus = finder.castView(view, R.id.linear_focus, "field 'mLinearFocus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'mTvFans'");
    target.mTvFans = finder.castView(view, R.id.tv_fans, "field 'mTvFans'");
    view = finder.findRequiredView(source, R.id.linear_fans, "field 'mLinearFans' and method 'onViewClicked'");
    target.mLinearFans = finder.castView(view, R.id.linear_fans, "field 'mLinearFans'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // From here the menu rows each bind a TextView field and the shared click handler, in the same
    // two-step pattern.
    view = finder.findRequiredView(source, R.id.my_order, "field 'mMyOrder' and method 'onViewClicked'");
    target.mMyOrder = finder.castView(view, R.id.my_order, "field 'mMyOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.friend_trends, "field 'mFriendTrends' and method 'onViewClicked'");
    target.mFriendTrends = finder.castView(view, R.id.friend_trends, "field 'mFriendTrends'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_manor, "field 'mMyManor' and method 'onViewClicked'");
    target.mMyManor = finder.castView(view, R.id.my_manor, "field 'mMyManor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.integral_shop, "field 'mIntegralShop' and method 'onViewClicked'");
    target.mIntegralShop = finder.castView(view, R.id.integral_shop, "field 'mIntegralShop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // This row is the one case onViewClicked handles before its login check, but its binding is
    // the same as the others.
    view = finder.findRequiredView(source, R.id.farmers_pay_center, "field 'mFarmersPayCenter' and method 'onViewClicked'");
    target.mFarmersPayCenter = finder.castView(view, R.id.farmers_pay_center, "field 'mFarmersPayCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_message, "field 'mMyMessage' and method 'onViewClicked'");
    target.mMyMessage = finder.castView(view, R.id.my_message, "field 'mMyMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_footprint, "field 'mMyFootprint' and method 'onViewClicked'");
    target.mMyFootprint = finder.castView(view, R.id.my_footprint, "field 'mMyFootprint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'mMyCollect' and method 'onViewClicked'");
    target.mMyCollect = finder.castView(view, R.id.my_collect, "field 'mMyCollect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_action, "field 'mMyAction' and method 'onViewClicked'");
    target.mMyAction = finder.castView(view, R.id.my_action, "field 'mMyAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_issue, "field 'mMyIssue' and method 'onViewClicked'");
    target.mMyIssue = finder.castView(view, R.id.my_issue, "field 'mMyIssue'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_focus, "field 'mMyFocus' and method 'onViewClicked'");
    target.mMyFocus = finder.castView(view, R.id.my_focus, "field 'mMyFocus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_QR_code, "field 'mMyQRCode' and method 'onViewClicked'");
    target.mMyQRCode = finder.castView(view, R.id.my_QR_code, "field 'mMyQRCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.invite_friends, "field 'mInviteFriends' and method 'onViewClicked'");
    target.mInviteFriends = finder.castView(view, R.id.invite_friends, "field 'mInviteFriends'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.my_setting, "field 'mMySetting' and method 'onViewClicked'");
    target.mMySetting = finder.castView(view, R.id.my_setting, "field 'mMySetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The scroll view is bound only as a field; the fragment attaches its own scroll-change
    // listener after inject returns.
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
    // The small title-bar avatar gets no listener, unlike the main avatar above, while the
    // title-bar name below does.
    view = finder.findRequiredView(source, R.id.title_avatarImage, "field 'mTitleAvatarImage'");
    target.mTitleAvatarImage = finder.castView(view, R.id.title_avatarImage, "field 'mTitleAvatarImage'");
    view = finder.findRequiredView(source, R.id.title_user_name, "field 'mTitleUserName' and method 'onViewClicked'");
    target.mTitleUserName = finder.castView(view, R.id.title_user_name, "field 'mTitleUserName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.title_linear, "field 'mTitleLinear'");
    target.mTitleLinear = finder.castView(view, R.id.title_linear, "field 'mTitleLinear'");
    // Field names without the m prefix are bound the same way; the field name in the description
    // just follows the declared name.
    view = finder.findRequiredView(source, R.id.top_relativeLayout, "field 'top_relativeLayout'");
    target.top_relativeLayout = finder.castView(view, R.id.top_relativeLayout, "field 'top_relativeLayout'");
    // The manager label is clickable even when the fragment hides it, but an invisible view
    // receives no touches.
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = finder.castView(view, R.id.tv_manager, "field 'tv_manager'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // This label and tv_manager lead to different screens although both concern the manager role.
    view = finder.findRequiredView(source, R.id.manager_textView, "field 'manager_textView' and method 'onViewClicked'");
    target.manager_textView = finder.castView(view, R.id.manager_textView, "field 'manager_textView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The last binding. If an earlier lookup throws, this and any other later fields stay
    // unassigned.
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Only clears the fields. The listeners installed by inject stay on their views, and a late
   * click still reaches target.onViewClicked.
   */
  @Override public void reset(T target) {
    target.mAvatarImage = null;
    target.mUserName = null;
    target.mTvInvitationCode = null;
    target.mEverySignIn = null;
    target.mTvWallet = null;
    target.mLinearWallet = null;
    target.mTvIntegral = null;
    target.mLinearIntegral = null;
    target.mTvFocus = null;
    target.mLinearFocus = null;
    target.mTvFans = null;
    target.mLinearFans = null;
    target.mMyOrder = null;
    target.mFriendTrends = null;
    target.mMyManor = null;
    target.mIntegralShop = null;
    target.mFarmersPayCenter = null;
    target.mMyMessage = null;
    target.mMyFootprint = null;
    target.mMyCollect = null;
    target.mMyAction = null;
    target.mMyIssue = null;
    target.mMyFocus = null;
    target.mMyQRCode = null;
    target.mInviteFriends = null;
    target.mMySetting = null;
    target.mNestedScrollView = null;
    target.mTitleAvatarImage = null;
    target.mTitleUserName = null;
    target.mTitleLinear = null;
    target.top_relativeLayout = null;
    target.tv_manager = null;
    target.manager_textView = null;
    target.cardView = null;
  }
}
