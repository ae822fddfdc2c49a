/*
 * Binds the eight view fields of DingDanDetailsActivity from its layout: inject looks up each id
 * through the ButterKnife Finder and casts it to the field's type, and reset nulls the same fields
 * again. The activity calls ButterKnife.inject(this) after setContentView, so every id must
 * already exist in the inflated layout when inject runs.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * 绑定 DingDanDetailsActivity 的视图字段
 **/
public class DingDanDetailsActivity$$ViewInjector<T extends DingDanDetailsActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        
        // Each pair first requires the view to exist and then casts it; the quoted string names
        // the field, so a missing id or a wrong view type is reported against that field.
        view = (View) finder.findRequiredView(source,R.id.left_back, "field 'left_back'"); 
        target.left_back = (AppCompatImageButton) finder.castView(view,R.id.left_back, "field 'left_back'"); 
        
        view = (View) finder.findRequiredView(source,R.id.toolbar_title, "field 'toolbar_title'"); 
        target.toolbar_title = (TextView) finder.castView(view,R.id.toolbar_title, "field 'toolbar_title'"); 
        
        view = (View) finder.findRequiredView(source,R.id.right_guanbi, "field 'right_guanbi'"); 
        target.right_guanbi = (AppCompatImageButton) finder.castView(view,R.id.right_guanbi, "field 'right_guanbi'"); 
        
        // The layout id is ids but the field is ids_text, so the description names the field
        // rather than the id.
        view = (View) finder.findRequiredView(source,R.id.ids, "field 'ids_text'"); 
        target.ids_text = (TextView) finder.castView(view,R.id.ids, "field 'ids_text'"); 
        
        view = (View) finder.findRequiredView(source,R.id.time, "field 'time'"); 
        target.time = (TextView) finder.castView(view,R.id.time, "field 'time'"); 
        
        view = (View) finder.findRequiredView(source,R.id.listView, "field 'listView'"); 
        target.listView = (ListView) finder.castView(view,R.id.listView, "field 'listView'"); 
        
        view = (View) finder.findRequiredView(source,R.id.checkbox, "field 'checkbox'"); 
        target.checkbox = (CheckBox) finder.castView(view,R.id.checkbox, "field 'checkbox'"); 
        
        view = (View) finder.findRequiredView(source,R.id.relativeLayout, "field 'relativeLayout'"); 
        target.relativeLayout = (RelativeLayout) finder.castView(view,R.id.relativeLayout, "field 'relativeLayout'"); 
        
    }

    @Override
    public void reset(T target) {
        
        // Clears every reference that inject set, so the target holds no views after unbinding;
        // this list must stay in step with inject.
        target.left_back= null ;
        target.toolbar_title= null ;
        target.right_guanbi= null ;
        target.ids_text= null ;
        target.time= null ;
        target.listView= null ;
        target.checkbox= null ;
        target.relativeLayout= null ;
        
    }
    
}
