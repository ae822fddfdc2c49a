/*
 * Shows an HTML string passed in the arguments inside a WebView and links its images to an image
 * browser. The static factory reuses one instance while the HTML text is unchanged. createView
 * binds the view, reads the HTML and then configures and loads the WebView, and the image URLs
 * parsed from the same HTML are handed to a JavaScript bridge.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.base.BasePresentFragment;

public class ShangpingWebFragment extends BasePresentFragment {
    public static ShangpingWebFragment shangpingWebFragment;
    @InjectView(R.id.shangpin_miaoshu)
    WebView shangpin_miaoshu;
    private String web;

    /**
     * Compares the whole HTML text against the cached instance's argument; any difference replaces
     * the cached instance.
     */
    public static Fragment getShangpingWebFragment(String web) {
        if (shangpingWebFragment == null
                || !TextUtils.equals(web, shangpingWebFragment.getArguments().getString("web"))) {
            shangpingWebFragment = new ShangpingWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("web", web);
            shangpingWebFragment.setArguments(bundle);
        }
        return shangpingWebFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shangping_web, null);
        butterknife.ButterKnife.inject(this, view);
        web = getArguments().getString("web");
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    private void initView() {

        //设置能够解析Javascript
        shangpin_miaoshu.getSettings().setJavaScriptEnabled(true);
        Log.i("a参数", web);

        //加载数据
        shangpin_miaoshu.loadDataWithBaseURL(null, web, "text/html", "utf-8", null);

        //过滤
        String[] s = HtmlImageParser.getImageUrls(web);
        shangpin_miaoshu.setWebViewClient(new ImageClickWebViewClient());
        // Exposes the bridge to page script under the name imagelistener, which relies on
        // JavaScript being enabled above.
        shangpin_miaoshu.addJavascriptInterface(new ImageBrowserBridge(getActivity(), s), "imagelistener");

    }
}
