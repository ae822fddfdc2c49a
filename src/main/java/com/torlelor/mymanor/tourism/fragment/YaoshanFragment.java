/*
 * Shows a grid of entries for the fixed site id in site_ids, requested from JinQuPresent with tag.
 * createView binds jingqu_gridView through ButterKnife and sends homepageJingQu; initData wraps
 * the current list in a JingQuAdapter and installs a click listener. When getResult, the
 * JingQuView callback, sees status 1 it keeps the returned list and passes it to the adapter; any
 * other status is toasted. Each tap starts SiteSpotsActivity with that item's ids as the "id"
 * extra.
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

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(JinQuPresent.class)
public class YaoshanFragment extends BasePresentFragment<JinQuPresent> implements JingQuView {
    private String tag = "YaoshanFragment";
    /**
     * Passed to homepageJingQu; its value matches YAOSHAN.
     */
    private String site_ids = "cba3e87dac704d1a949d04267b53b0a3";
    private String LANXIGU = "8cc3c64958e343b5a30c7038fe79d40a";
    private String NANMENGXI = "2d500fa8e39c4ee686da0e0afc8dff56";
    private String YANZILING = "49bab06bad2841239c8d0bdc8aff483d";
    private String YAOSHAN = "cba3e87dac704d1a949d04267b53b0a3";
    /**
     * One cached instance is shared by every call to getYaoshanFragment until it is destroyed.
     */
    private static YaoshanFragment yaoshanFragment;
    /**
     * Filled by ButterKnife.inject during createView; null before that.
     */
    @InjectView(R.id.jingqu_gridView)GridView jingqu_gridView;

    private JingQuAdapter adapter;
    /**
     * Stays null until getResult gets status 1; both the adapter and the click handler rely on it.
     */
    private List<JingQuResult.DataBean> list;

    /**
     * Builds the fragment only if none is cached, without any arguments.
     */
    public static Fragment getYaoshanFragment(){
        if(null == yaoshanFragment){
            yaoshanFragment = new YaoshanFragment();
        }
        return yaoshanFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this stops an older instance from wiping out a newer cached one when it
        // is destroyed.
        if (yaoshanFragment == this) {
            yaoshanFragment = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_homepage_jingqu, null);
        // injects the annotated views
        butterknife.ButterKnife.inject(this, contentView);
        // Sent from createView, so the data is requested again whenever the view is recreated.
        getPresenter().homepageJingQu(site_ids,tag);
        return contentView;
    }

    @Override
    protected void initData() {
        adapter = new JingQuAdapter(getActivity(),list);
        jingqu_gridView.setAdapter(adapter);
        jingqu_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes list, which getResult keeps in step with the adapter's data.
                intent.putExtra("id",list.get(position).ids);
                intent.setClass(getActivity(), SiteSpotsActivity.class);
                // Launched with request code 1.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(JingQuResult data) {
        // Only status 1 updates list and the adapter; otherwise msg is cast to String and shown as
        // a short toast.
        if(data.status == 1){
            list = data.data;
            adapter.setListBean(list);
        }else
            Toast.makeText(getActivity(), (String) data.msg, Toast.LENGTH_SHORT).show();
    }
}
