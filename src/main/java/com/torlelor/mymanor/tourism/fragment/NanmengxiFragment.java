/*
 * Shows a grid of scenic-area entries requested through JinQuPresent for the id in site_ids, and
 * opens SiteSpotsActivity for a tapped entry. createView binds the grid and sends the request.
 * initData attaches the adapter and click handler, and getResult later puts the returned list into
 * both the field and the adapter. One instance is shared through a static field that onDestroy
 * clears.
 */
package com.torlelor.mymanor.tourism.fragment;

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

import butterknife.ButterKnife;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(value = JinQuPresent.class)
public class NanmengxiFragment extends BasePresentFragment<JinQuPresent> implements JingQuView{
    @InjectView(R.id.jingqu_gridView)
    GridView jingqu_gridView;
    private JingQuAdapter adapter;
    private List<JingQuResult.DataBean> list;
    /**
     * Tag passed to the presenter with the request.
     */
    private String tag="NanmengxiFragment";
    /**
     * A single shared instance, created on the first call to the getter and returned on later
     * calls until it is destroyed.
     */
    private static NanmengxiFragment nanmengxiFragment;
    /**
     * Same value as NANMENGXI; it is the only id sent in the request.
     */
    private String site_ids="2d500fa8e39c4ee686da0e0afc8dff56";

    private String LANXIGU="8cc3c64958e343b5a30c7038fe79d40a";
    private String NANMENGXI="2d500fa8e39c4ee686da0e0afc8dff56";
    private String YANZILING="49bab06bad2841239c8d0bdc8aff483d";
    private String YAOSHAN="cba3e87dac704d1a949d04267b53b0a3";

    public static Fragment getNanmengxiFragment(){
        // Creates the shared instance on first use; later calls return it until onDestroy clears
        // the field.
        if (nanmengxiFragment==null){
            nanmengxiFragment=new NanmengxiFragment();
        }
        return nanmengxiFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_jingqu, null);
        // Binds jingqu_gridView through the generated injector before anything uses it.
        ButterKnife.inject(this, view);
        getPresenter().homepageJingQu(site_ids,tag);
        return view;
    }

    @Override
    protected void initData() {
        // list may still be null here; the adapter gets real data later through setListBean.
        adapter = new JingQuAdapter(getActivity(),list);
        jingqu_gridView.setAdapter(adapter);
        jingqu_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Indexes the list field, which getResult keeps equal to the adapter's data, so
                // tapped position i matches the entry shown.
                intent.putExtra("id",list.get(i).ids);
                intent.setClass(getActivity(),SiteSpotsActivity.class);
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this object is the shared instance, so destroying a different instance
        // leaves the shared one in place.
        if (nanmengxiFragment == this) {
            nanmengxiFragment = null;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void getResult(JingQuResult result) {
        // Status 1 is success; otherwise result.msg is cast to String and shown as a short toast.
        if (result.status==1){
            list=result.data;
            adapter.setListBean(list);
        }else {
            Toast.makeText(getActivity(),(String) result.msg,Toast.LENGTH_SHORT).show();
        }

    }
}
