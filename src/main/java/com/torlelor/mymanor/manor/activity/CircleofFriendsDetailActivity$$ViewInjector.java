/*
 * Binds eleven views of the friend-circle detail screen into the activity and nulls them again on
 * reset. Each lookup goes through findRequiredView, so a missing id fails at inject time with the
 * quoted field name. castView then checks the view against the field's declared type: one XHeader,
 * one ImageView, four TextViews, a NonScrollGridView, a MyListView, a LinearLayout, an EditText
 * and a Button. The order of the lookups matches the order of the fields in the activity.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyListView;
import com.torlelor.mymanor.widget.NonScrollGridView;
import com.torlelor.mymanor.widget.XHeader;

public class CircleofFriendsDetailActivity$$ViewInjector<T extends CircleofFriendsDetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view just long enough to be cast into its typed field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_xheader, "field 'friendcircledetail_xheader'");
    target.friendcircledetail_xheader = (XHeader)finder.castView(view, R.id.friendcircledetail_xheader, "field 'friendcircledetail_xheader'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_headerimg, "field 'friendcircledetail_headerimg'");
    target.friendcircledetail_headerimg = (ImageView)finder.castView(view, R.id.friendcircledetail_headerimg, "field 'friendcircledetail_headerimg'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_nametv, "field 'friendcircledetail_nametv'");
    target.friendcircledetail_nametv = (TextView)finder.castView(view, R.id.friendcircledetail_nametv, "field 'friendcircledetail_nametv'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_liulanliang, "field 'friendcircledetail_liulanliang'");
    target.friendcircledetail_liulanliang = (TextView)finder.castView(view, R.id.friendcircledetail_liulanliang, "field 'friendcircledetail_liulanliang'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_commenttv, "field 'friendcircledetail_commenttv'");
    target.friendcircledetail_commenttv = (TextView)finder.castView(view, R.id.friendcircledetail_commenttv, "field 'friendcircledetail_commenttv'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_contenttv, "field 'friendcircledetail_contenttv'");
    target.friendcircledetail_contenttv = (TextView)finder.castView(view, R.id.friendcircledetail_contenttv, "field 'friendcircledetail_contenttv'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_gv, "field 'friendcircledetail_gv'");
    // NonScrollGridView and MyListView are widgets from the project's widget package; castView
    // only checks that the view found under each id is of that class.
    target.friendcircledetail_gv = (NonScrollGridView)finder.castView(view, R.id.friendcircledetail_gv, "field 'friendcircledetail_gv'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_commentlv, "field 'friendcircledetail_commentlv'");
    target.friendcircledetail_commentlv = (MyListView)finder.castView(view, R.id.friendcircledetail_commentlv, "field 'friendcircledetail_commentlv'");
    view = (View) finder.findRequiredView(source, R.id.friendcircledetail_commentcontent, "field 'friendcircledetail_commentcontent'");
    // This LinearLayout field and the EditText field bound next differ only in the prefix of their
    // names, and their ids differ the same way. Mixing them up would make castView fail on the
    // type check.
    target.friendcircledetail_commentcontent = (LinearLayout)finder.castView(view, R.id.friendcircledetail_commentcontent, "field 'friendcircledetail_commentcontent'");
    view = (View) finder.findRequiredView(source, R.id.circlefrienddetail_commentcontent, "field 'circlefrienddetail_commentcontent'");
    target.circlefrienddetail_commentcontent = (EditText)finder.castView(view, R.id.circlefrienddetail_commentcontent, "field 'circlefrienddetail_commentcontent'");
    view = (View) finder.findRequiredView(source, R.id.circlefrienddetail_sendcomment, "field 'circlefrienddetail_sendcomment'");
    // The send button is the last view bound; the activity attaches its click listener only after
    // inject has returned.
    target.circlefrienddetail_sendcomment = (Button)finder.castView(view, R.id.circlefrienddetail_sendcomment, "field 'circlefrienddetail_sendcomment'");
  }

  @Override
  public void reset(T target) {
    target.friendcircledetail_xheader = null;
    target.friendcircledetail_headerimg = null;
    target.friendcircledetail_nametv = null;
    target.friendcircledetail_liulanliang = null;
    target.friendcircledetail_commenttv = null;
    target.friendcircledetail_contenttv = null;
    target.friendcircledetail_gv = null;
    target.friendcircledetail_commentlv = null;
    target.friendcircledetail_commentcontent = null;
    target.circlefrienddetail_commentcontent = null;
    target.circlefrienddetail_sendcomment = null;
  }
}
