/*
 * Shows a scenic area's introduction: a header image, an HTML description in a WebView, and a
 * button that opens ComponentActivity with the area's coordinates and name. lazyLoad shows a
 * progress dialog and asks the presenter for the area by scenic_id. getResult fills the views,
 * stores lat, lng and name for the button, and dismisses the dialog. Navigation callbacks send
 * spoken guidance text to a TTS controller, which is initialized in createView and destroyed in
 * onDestroy.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.AmapTtsController;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ScenicDescribeResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.tourism.activity.ComponentActivity;
import com.torlelor.mymanor.tourism.presenter.JianJiePresenter;
import com.torlelor.mymanor.tourism.view.JianJieView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(JianJiePresenter.class)
public class JianJieFragment extends BasePresentFragment<JianJiePresenter> implements INaviInfoCallback,  JianJieView {
    /**
     * A static shared instance. Its arguments are fixed when it is first created.
     */
    public static JianJieFragment jianJieFragment;
    @InjectView(R.id.jianjie_imageview)
    ImageView jianjie_imageview;
    @InjectView(R.id.jianjie_webview)
    WebView jianjie_webview;
    @InjectView(R.id.add)
    Button add;
    //语音设置
    private AmapTtsController amapTTSController;
    /**
     * Read from the arguments in createView and sent with each lookup request.
     */
    private String scenic_id;//景区的id
    private ProgressDialog dialog;

    /**
     * lat, lng and name stay at 0.0 and null until a successful result sets them.
     */
    private double lat;//纬度
    private double lng;//经度
    private String name;//地址
    private String tag="JianJieFragment";
    boolean isFrist = true;

    /**
     * Only the first call stores scenic_id. Later calls return the existing instance with its
     * original argument, whatever id is passed.
     */
    public static Fragment getJianJieFragment(String scenic_id){
        if (jianJieFragment == null) {
            jianJieFragment = new JianJieFragment();
            Bundle args = new Bundle();
            args.putString("scenic_id", scenic_id);
            jianJieFragment.setArguments(args);
        }
        return jianJieFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance survives activity recreation, so fields such as lat, lng and name keep
        // their values.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Log.i("创建布局","走");
        View view=inflater.inflate(R.layout.fragment_jianjie,container,false);
        ButterKnife.inject(this, view);
        // The controller is built from the application context and initialized before any
        // navigation callback can ask it to speak.
        amapTTSController = AmapTtsController.getInstance(getActivity().getApplicationContext());
        amapTTSController.init();
        Bundle  bundle=getArguments();
        // This relies on the arguments bundle set by getJianJieFragment being present.
        scenic_id=bundle.getString("scenic_id");
        Log.i("景区id的值_",scenic_id);
        initView();

        return view;
    }

    private void initView(){
        // The lambda reads lat, lng and name when the button is clicked, so it passes the latest
        // values from getResult.
        add.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(),ComponentActivity.class);
            intent.putExtra("lat",lat);
            intent.putExtra("lng",lng);
            intent.putExtra("name",name);
            startActivity(intent);
        });

    }

    @Override
    protected void initData(){

    }

    @Override
    public void showProgress(){

    }

    @Override
    public void dismissProgress(){

    }

    @Override
    public void getResult(ScenicDescribeResult result){
        String[] img_html;
        Log.i("景区状态", result.status + "");
        // Status 1 marks success. Only then are the coordinates stored and the button shown.
        if (result.status==1){
            add.setVisibility(View.VISIBLE);
            lat=result.data.lat;
            lng=result.data.lng;
            name=result.data.name;
            Log.i("图片地址",result.data.show_img);
            Log.i("内容",result.data.jieshao);
            Picasso.with(getActivity()).load(result.data.show_img).error(R.drawable.default_image).into(jianjie_imageview);
            // The WebView is only loaded when the description is non-empty. The "imagelistener"
            // interface is given the image URLs parsed from that same HTML, with JavaScript
            // enabled so the page can reach it.
            if(!result.data.jieshao.isEmpty()){
                jianjie_webview.loadDataWithBaseURL(null, result.data.jieshao, "text/html", "utf-8", null);
                jianjie_webview.getSettings().setJavaScriptEnabled(true);
                img_html= HtmlImageParser.getImageUrls(result.data.jieshao);
                jianjie_webview.setWebViewClient(new ImageClickWebViewClient());
                jianjie_webview.addJavascriptInterface(new ImageBrowserBridge(getActivity(),img_html), "imagelistener");
            }
        }else{
            // On failure the button is hidden, and any previously stored coordinates are left
            // unchanged.
            add.setVisibility(View.GONE);
            Log.i("失败原因", result.msg + "");
        }
        // The dialog only exists after lazyLoad has run, hence the null check. It is closed on
        // both outcomes.
        if (dialog!=null){
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String msg){

    }

    @Override
    public void getLatLng(SubmenuResult result){

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }


    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Shows an indeterminate dialog that can be cancelled with back but not by touching outside
     * it, then requests the area description.
     */
    @Override
    protected void lazyLoad() {
        //初始进度条框
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.show();
        isFrist = false;
        getPresenter().getChannelSite(scenic_id,tag);
    }
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {
        // Forwards each navigation guidance text to the TTS controller to be spoken.
        amapTTSController.speak(s);
    }

    @Override
    public void onStopSpeaking() {
        amapTTSController.stopSpeaking();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the TTS controller that was initialized in createView.
        amapTTSController.destroy();
    }
}
