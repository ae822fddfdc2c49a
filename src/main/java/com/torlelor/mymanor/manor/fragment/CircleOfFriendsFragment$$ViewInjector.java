/*
 * Binds four views from the friend-circle layout: the list, the pull-to-refresh scroll view, the
 * floating create button and the tiaozhuan button. reset clears all four again.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyListView;

public class CircleOfFriendsFragment$$ViewInjector<T extends CircleOfFriendsFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with a message naming the field if its id is missing from the
    // layout. castView then casts the found view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.friendcircle_listview, "field 'friendcircle_listview'");
    target.friendcircle_listview = finder.castView(view, R.id.friendcircle_listview, "field 'friendcircle_listview'");
    view = finder.findRequiredView(source, R.id.friendcircle_scrollview, "field 'friendcircle_scrollview'");
    target.friendcircle_scrollview = finder.castView(view, R.id.friendcircle_scrollview, "field 'friendcircle_scrollview'");
    view = finder.findRequiredView(source, R.id.fab_createnewfriendcricle, "field 'fab_createnewfriendcricle'");
    target.fab_createnewfriendcricle = finder.castView(view, R.id.fab_createnewfriendcricle, "field 'fab_createnewfriendcricle'");
    view = finder.findRequiredView(source, R.id.tiaozhuan, "field 'tiaozhuan'");
    target.tiaozhuan = finder.castView(view, R.id.tiaozhuan, "field 'tiaozhuan'");
  }

  @Override
  public void reset(T target) {
    // Nulling every bound field stops the fragment from referencing the old view tree.
    target.friendcircle_listview = null;
    target.friendcircle_scrollview = null;
    target.fab_createnewfriendcricle = null;
    target.tiaozhuan = null;
  }
}
