/*
 * Binds the eight views of a YuDingShouHou row holder: the six shared by every row type, plus
 * pingjia and delete. inject resolves each id under the source with findRequiredView and stores
 * the view in the holder field of the same name. reset nulls all eight. The holder's constructor
 * calls ButterKnife.inject, which reaches this class by its name, before it attaches listeners to
 * quxiao, zhifu, pingjia, delete and listView.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

public class YuDingRecyleAdapter$YuDingShouHou$$ViewInjector<T extends YuDingRecyleAdapter.YuDingShouHou>
        implements ButterKnife.Injector<T> 
    {

  @Override
  public void inject(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    view = (View)finder.findRequiredView(source,R.id.name,"field 'name'");
    view = finder.castView(view, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = (View)finder.findRequiredView(source,R.id.listView,"field 'listView'");
    view = finder.castView(view, R.id.listView, "field 'listView'");
    target.listView = (ALLlist) view;
    view = (View)finder.findRequiredView(source,R.id.number,"field 'number'");
    view = finder.castView(view, R.id.number, "field 'number'");
    target.number = (TextView) view;
    view = (View)finder.findRequiredView(source,R.id.amount,"field 'amount'");
    view = finder.castView(view, R.id.amount, "field 'amount'");
    target.amount = (TextView) view;
    view = (View)finder.findRequiredView(source,R.id.quxiao,"field 'quxiao'");
    view = finder.castView(view, R.id.quxiao, "field 'quxiao'");
    target.quxiao = (TextView) view;
    view = (View)finder.findRequiredView(source,R.id.zhifu,"field 'zhifu'");
    view = finder.castView(view, R.id.zhifu, "field 'zhifu'");
    target.zhifu = (TextView) view;
    view = (View)finder.findRequiredView(source,R.id.pingjia,"field 'pingjia'");
    view = finder.castView(view, R.id.pingjia, "field 'pingjia'");
    target.pingjia = (TextView) view;
    // delete is bound only in this holder and the YiWanCheng, YiGuanBi and YiZuoFei holders;
    // new_yudingshouhou_item must contain it, or findRequiredView throws.
    view = (View)finder.findRequiredView(source,R.id.delete,"field 'delete'");
    view = finder.castView(view, R.id.delete, "field 'delete'");
    target.delete = (TextView) view;
  }

  @Override
  public void reset(T target) {
    // Nulls exactly the fields inject set, leaving the holder without view references.
    target.name = null;
    target.listView = null;
    target.number = null;
    target.amount = null;
    target.quxiao = null;
    target.zhifu = null;
    target.pingjia = null;
    target.delete = null;
  }
}
