/*
 * Shows a grid of scenic spots for one site. createView asks JinQuPresent for the spots of
 * site_ids. getResult stores the returned data and hands it to the adapter when status is 1, or
 * shows the message in a toast otherwise. Tapping a cell opens SiteSpotsActivity with that spot's
 * ids.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.JingQuResult;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;
import com.torlelor.mymanor.tourism.adapter.JingQuAdapter;
import com.torlelor.mymanor.tourism.presenter.JinQuPresent;
import com.torlelor.mymanor.tourism.view.JingQuView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(JinQuPresent.class)
public class LanxiguFragment extends BasePresentFragment<JinQuPresent> implements JingQuView {

    @InjectView(R.id.jingqu_gridView)
    GridView jingqu_gridView;
    private JingQuAdapter adapter;
    public LanxiguFragment() {
    }

    private static LanxiguFragment lanxiguFragment;

    public static Fragment getLanxiguFragment() {
        if (lanxiguFragment == null) {
            lanxiguFragment = new LanxiguFragment();
        }
        return lanxiguFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance only if it is this one, so getLanxiguFragment creates a new
        // fragment after this one is destroyed.
        if (lanxiguFragment == this) {
            lanxiguFragment = null;
        }
    }

    private String tag = "LanxiguFragment";

    private List<JingQuResult.DataBean> list;


    private String LANXIGU = "8cc3c64958e343b5a30c7038fe79d40a";
    private String NANMENGXI = "2d500fa8e39c4ee686da0e0afc8dff56";
    private String YANZILING = "49bab06bad2841239c8d0bdc8aff483d";
    private String YAOSHAN = "cba3e87dac704d1a949d04267b53b0a3";
    /**
     * site_ids starts as LANXIGU and selects which site's spots createView requests.
     */
    private String site_ids =LANXIGU ;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_jingqu, null);
        ButterKnife.inject(this, view);
        getPresenter().homepageJingQu(site_ids,tag);
        return view;
    }

    @Override
    protected void initData() {
        // The adapter begins with the current list and receives the loaded one through setListBean
        // in getResult.
        adapter=new JingQuAdapter(getActivity(),list);
        jingqu_gridView.setAdapter(adapter);
        jingqu_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // The listener reads list at tap time, so positions index the rows last set by
                // getResult.
                intent.putExtra("id",list.get(position).ids);
                intent.setClass(getActivity(), SiteSpotsActivity.class);
                startActivityForResult(intent,1);
            }
        });
    }
    
    @Override
    public void getResult(JingQuResult result) {
       // Any status other than 1 leaves list and the adapter as they were. msg is cast to String
       // for the toast.
       if (result.status==1){
           list = result.data;
           adapter.setListBean(list);
       }else {
           Toast.makeText(getActivity(), (String) result.msg, Toast.LENGTH_SHORT).show();
       }
    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

}
