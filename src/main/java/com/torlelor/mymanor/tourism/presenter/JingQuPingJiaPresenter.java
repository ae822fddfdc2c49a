/*
 * Handles a scenic spot's evaluations through five server requests: a paged, grade-filtered list,
 * a per-user comment list, posting a reply, liking a comment and deleting comments. Each public
 * method copies its arguments into fields and starts one request id registered in onCreate, and
 * that request's lambda reads those fields. Replies go to a matching view method and errors to
 * showError. Fields are shared across requests: scenic_id by ids 1 and 2, user_id by 2 and 4, and
 * reply_id by 3 and 4. A call can therefore leave values from an earlier one in place.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JingQuPingJiaView;

import app.api.ApiService;

public class JingQuPingJiaPresenter extends BasePresenter<JingQuPingJiaView> {
    private String scenic_id;
    private String grade;
    private String page_size;
    private String pageindex;
    private String user_id;
    private String reply_id;
    private String content;
    private String tag;
    private String site_id;
    private String proposer_id;
    private String proposer_name;
    private String reply_nickname;
    private String replyer_id;
    private String ids;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getScenicEvaluateList(scenic_id,grade,page_size,pageindex,tag),
                (view, jingdianrResult)->view.getResult(jingdianrResult),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().listSiteComments(scenic_id,user_id,tag),
                (view, pingJiaList)->view.getPingJiaList(pingJiaList),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(3, ()->ApiService.getInstance().replySiteComment(proposer_id,proposer_name,content,reply_id,reply_nickname,site_id,replyer_id,tag),
                (view, dianZanResult)->view.getPingJiaHuiFu(dianZanResult),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(4, ()->ApiService.getInstance().saveSiteThumb(user_id,reply_id,tag),
                (view, dianZanResult)->view.getPingJiaDianZan(dianZanResult),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(5, ()->ApiService.getInstance().deleteSiteComment(ids,tag),
                (view, emptyResult)->view.getDeletePingJia(emptyResult),
                (view, throwable)->view.showError(getError(throwable)));


    }
    /**
     * ids is passed to deleteSiteComment as one string, unchanged.
     */
    public void getDeletePingJia(String ids,String tag){
        this.ids = ids;
        this.tag = tag;
        start(5);
    }
    /**
     * Sets only user_id and reply_id, the two values besides tag that request 4 reads, so the spot
     * and reply text from earlier calls do not affect a like.
     */
    public void getPingJiaDianZan(String user_id,String reply_id,String tag){
        this.user_id = user_id;
        this.reply_id = reply_id;
        this.tag = tag;
        start(4);
    }
    /**
     * Fills all eight values request 3 sends, so a reply never depends on fields left by earlier
     * calls.
     */
    public void getPingJiaHuiFu(String proposer_id,String proposer_name,String content,String reply_id,String reply_nickname,String site_id,String replyer_id,String tag){
        this.proposer_id = proposer_id;
        this.proposer_name = proposer_name;
        this.content = content;
        this.reply_id = reply_id;
        this.reply_nickname = reply_nickname;
        this.site_id = site_id;
        this.replyer_id = replyer_id;
        this.tag = tag;
        start(3);
    }
    public void getPingJiaList(String scenic_id,String user_id,String tag){
        this.scenic_id = scenic_id;
        this.user_id = user_id;
        this.tag = tag;
        start(2);
    }
    /**
     * grade, page_size and pageindex are read only by request 1.
     */
    public void getCharacteristicList(String scenic_id,String grade,String page_size,String pageindex,String tag){
        this.scenic_id = scenic_id;
        this.grade = grade;
        this.page_size = page_size;
        this.pageindex = pageindex;
        this.tag = tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
