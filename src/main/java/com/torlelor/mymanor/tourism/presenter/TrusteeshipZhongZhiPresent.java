/*
 * Sends three crop requests for TrusteeshipZhongZhiView. tuijianCrop needs only a tag and starts
 * id 1, which calls ManorApiService.getRecommendedCrops. trusteeshipSaveCrop fills thirteen form
 * fields and starts id 2, which calls ApiService.saveEntrust. guanliCrop sets dapengid and zuowudd
 * and starts id 3, which calls ApiService.getWorkTable. Every method writes the shared tag.
 * onDestroy calls cancelRequest on ApiService only.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.TrusteeshipZhongZhiView;

import app.api.ApiService;
import app.api.ManorApiService;

/**
 * Handles the recommended-crop, save and crop-management requests. onCreate registers factories
 * for ids 1, 2 and 3.
 */
public class TrusteeshipZhongZhiPresent extends BasePresenter<TrusteeshipZhongZhiView> {

    /**
     * A single tag serves all three requests, and the method called last sets it.
     */
    private String tag;
    private String zuowutp;


    /**
     * dapengid and zuowudd below are also read by id 3. A guanliCrop call after
     * trusteeshipSaveCrop changes what a later save run would send.
     */
    private String shenqingrid;
    private String dapengid;
    private String zuowuid;
    private String shenqingnr;
    private String caozuo;
    private String zuowumc;
    private String zuowudd;
    private String shouhuosl;
    private String baozhuangfs;
    private String fahuofs;
    private String zhifufs;
    private String tixing;

    private final static int REQUEST_GUANLI_ZUOWU = 3;

    /**
     * Starts id 3. The factory sends dapengid, zuowudd and tag to getWorkTable and hands the
     * result to getZuoWu.
     */
    public void guanliCrop(String dapengid, String zuowudd, String tag) {
        this.dapengid = dapengid;
        this.zuowudd = zuowudd;
        this.tag = tag;
        start(REQUEST_GUANLI_ZUOWU);
    }

    private final static int REQUEST_TUIJIAN_ZUOWU = 1;

    /**
     * Only the tag is needed. The recommended-crop factory reads no other field.
     */
    public void tuijianCrop(String tag) {
        this.tag = tag;
        start(REQUEST_TUIJIAN_ZUOWU);
    }

    private final static int REQUEST_TRUSTEESHIP_SAVE = 2;

    /**
     * The assignment order does not matter, but all fourteen fields are set before start so the
     * id-2 factory sees them.
     */
    public void trusteeshipSaveCrop(String shenqingrid, String dapengid, String zuowuid, String shenqingnr, String caozuo, String zuowumc, String zuowudd, String zuowutp, String shouhuosl, String baozhuangfs, String fahuofs, String zhifufs, String tixing, String tag) {
        this.shenqingrid = shenqingrid;
        this.dapengid = dapengid;
        this.zuowuid = zuowuid;
        this.shenqingnr = shenqingnr;
        this.caozuo = caozuo;
        this.zuowumc = zuowumc;
        this.zuowudd = zuowudd;
        this.zuowutp = zuowutp;
        this.tag = tag;
        this.shouhuosl = shouhuosl;
        this.baozhuangfs = baozhuangfs;
        this.fahuofs = fahuofs;
        this.zhifufs = zhifufs;
        this.tixing = tixing;


        start(REQUEST_TRUSTEESHIP_SAVE);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // This request alone goes through ManorApiService. The cancelRequest in onDestroy targets
        // ApiService.
        restartableFirst(REQUEST_TUIJIAN_ZUOWU, () -> ManorApiService.getInstance()
                        .getRecommendedCrops(tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

        // The arguments follow trusteeshipSaveCrop's parameter order, which is the order
        // saveEntrust receives them in.
        restartableFirst(REQUEST_TRUSTEESHIP_SAVE, () -> ApiService.getInstance()
                        .saveEntrust(shenqingrid, dapengid, zuowuid, shenqingnr, caozuo, zuowumc, zuowudd, zuowutp, shouhuosl, baozhuangfs, fahuofs, zhifufs, tixing, tag)
                , (v, d) -> {
                    v.saveTuoguan(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

        restartableFirst(REQUEST_GUANLI_ZUOWU, () -> ApiService.getInstance()
                        .getWorkTable(dapengid,zuowudd, tag)
                , (v, d) -> {
                    v.getZuoWu(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
