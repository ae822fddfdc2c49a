/*
 * Drives an activity detail screen through requests registered under ids 1 to 18, each with its
 * own HuoDongDetailView callback. They cover loading the detail, sign-ups, comments,
 * recommendations and like state; liking, signing up, commenting and replying; creating payment
 * orders and checking them; sharing; and collect state. Every public method copies its arguments
 * into fields and starts one id, and each request lambda reads the fields when it runs. The field
 * id is read by all requests except ids 4, 9 and 12, so nearly every call rewrites it before
 * starting.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HuoDongDetailView;

import app.api.ApiService;

public class HuoDongDetailPreseter extends BasePresenter<HuoDongDetailView> {

    private String tag;
    private String id;
    private String userid;
    private String page_index;
    private String pag_size;
    private String strwhere;
    /**
     * Kept separate from page_index and pag_size, so paging the comments leaves the sign-up list's
     * paging untouched.
     */
    private String taolun_index;
    private String taolun_size;
    private String top;
    private String content;
    private String ids;
    private String reply_content;
    /**
     * Set only by isSuccess and read only by id 12.
     */
    private String orderno;

    private String username;
    private String tel;
    private String coin;
    private String remarks;
    private String cost;
    private String is_red;
    /**
     * Set only by huoDongBaoMing and sent only with id 7.
     */
    private String password;
    /**
     * Set only by HuoDongShare, for id 14.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getActivityDetail(id,tag),
                HuoDongDetailView::getResult,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(2,
                () -> ApiService.getInstance().listParticipants(page_index,pag_size,strwhere,id,tag),
                HuoDongDetailView::huoDongBaoMing,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(3,
                () ->ApiService.getInstance().listActivityComments(id,taolun_index,taolun_size,tag),
                HuoDongDetailView::huoDongTaoLun,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(4,
                () ->ApiService.getInstance().listTopActivities(top,strwhere,tag),
                HuoDongDetailView::huoDongTuiJian,
                (huoDongDetailView, throwable) ->  huoDongDetailView.showError(getError(throwable)));
        restartableFirst(5,
                () -> ApiService.getInstance().getActivityUpLog(id,userid,tag),
                HuoDongDetailView::huoDongDianZan,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(6,
                () -> ApiService.getInstance().likeActivity(id,userid,tag),
                HuoDongDetailView::dianZan,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        // Id 7 sends nine values, and huoDongBaoMing sets every one of them, so no value is left
        // over from an earlier call.
        restartableFirst(7,
                () -> ApiService.getInstance().signUpActivityWithRemarks(userid,tel,id,coin,password,username,cost,remarks,tag),
                HuoDongDetailView::baoMing,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(10,
                () -> ApiService.getInstance().checkActivitySignUp(userid, id,tag),
                HuoDongDetailView::isBaoming,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(8,
                () -> ApiService.getInstance().saveActivityComment(id,userid,content,tag),
                HuoDongDetailView::taoLunNeiRong,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(9,
                () -> ApiService.getInstance().saveCommentReply(ids,reply_content,tag),
                HuoDongDetailView::taoLunHuiFu,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        // Ids 11 and 13 send the same seven fields in the same order and differ only in the API
        // method and the callback (zhiFuBao versus weiXinBaoMing).
        restartableFirst(11,
                () -> ApiService.getInstance().saveSignUpOrder(userid,tel,username,remarks,cost,id,coin,tag),
                HuoDongDetailView::zhiFuBao,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        // Id 12 reads only orderno and tag.
        restartableFirst(12,
                () -> ApiService.getInstance().isActivityOrderSuccess(orderno,tag),
                HuoDongDetailView::isSuccess,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(13,
                () -> ApiService.getInstance().saveWeixinOrder(userid,tel,username,remarks,cost,id,coin,tag),
                HuoDongDetailView::weiXinBaoMing,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(14,
                () -> ApiService.getInstance().shareItem(type,id,tag),
                HuoDongDetailView::HuoDongShare,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(15,
                () -> ApiService.getInstance().getNewActivity(id,tag),
                HuoDongDetailView::newHuoDongDetail,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        // Ids 16, 17 and 18 send only id and tag, with no user id.
        restartableFirst(16,
                () -> ApiService.getInstance().isActivityCollected(id,tag),
                HuoDongDetailView::shouCang,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(17,
                () -> ApiService.getInstance().collectActivity(id,tag),
                HuoDongDetailView::DianshouCang,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));
        restartableFirst(18,
                () -> ApiService.getInstance().isActivitySignedUp(id,tag),
                HuoDongDetailView::isBaoMing,
                (huoDongDetailView, throwable) -> huoDongDetailView.showError(getError(throwable)));


    }

    /**
     * Starts id 18, which sends no user id, unlike id 10 (started by isBaoming), which sends
     * userid with id.
     */
    public void getIsBaoMing(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(18);

    }

    /**
     * Despite the similar name, this starts id 17, the collect request, while getIsShouChang
     * starts id 16, the collected check.
     */
    public void getShouChang(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(17);

    }

    public void getIsShouChang(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(16);
    }


    public void getNewHuoDongDetail(String id,String tag){
        this.id = id;
        this.tag =tag ;
        start(15);
    }

    public void HuoDongShare(String type,String id,String tag){
        this.type = type;
        this.id = id;
        this.tag = tag;
        start(14);
    }
    /**
     * smetime is stored in id, which id 13 passes sixth to saveWeixinOrder; it also replaces the
     * id that any later request on this presenter reads.
     */
    public void weiXinBaoMing(String userid,String tel,String username,String remarks,String cost,String smetime,String coin,String tag){
        this.userid = userid;
        this.tel = tel;
        this.username = username;
        this.remarks = remarks;
        this.cost = cost;
        this.id = smetime;
        this.coin = coin;
        this.tag =tag;
        start(13);
    }

    public void isSuccess(String orderno,String tag){
        this.orderno = orderno;
        this.tag = tag;
        start(12);
    }


    /**
     * Makes the same field assignments as weiXinBaoMing, then starts id 11 instead of 13.
     */
    public void zhiFuBao(String userid,String tel,String username,String remarks,String cost,String smetime,String coin,String tag){
        this.userid = userid;
        this.tel = tel;
        this.username = username;
        this.remarks = remarks;
        this.cost = cost;
        this.id = smetime;
        this.coin = coin;
        this.tag =tag;
        start(11);
    }
    /**
     * Sets both userid and id, the pair that id 10 sends in that order.
     */
    public void isBaoming(String userid,String id,String tag){
        this.userid = userid;
        this.id = id;
        this.tag =tag;
        start(10);
    }


    /**
     * Writes only ids and reply_content and leaves id untouched, since id 9 sends just ids, the
     * reply text and the tag.
     */
    public void taoLinHuifu(String ids,String reply_content,String tag){
        this.ids = ids;
        this.reply_content = reply_content;
        this.tag =tag;
        start(9);
    }

    /**
     * Id 8 sends id, userid and content in the same order as these parameters.
     */
    public void taoLinNeiRong(String id,String userid,String content,String tag){
        this.id = id;
        this.userid = userid;
        this.content = content;
        this.tag = tag;
        start(8);
    }
    /**
     * The parameters follow the order of signUpActivityWithRemarks, with smetime taking the
     * position where that call sends id.
     */
    public void huoDongBaoMing(String userid,String tel,String smetime,String coin,String password,String username,String cost,String remarks,String tag){
        this.userid = userid;
        this.tel = tel;
        this.id = smetime;
        this.coin = coin;
        this.password = password;
        this.tag = tag;
        this.username = username;
        this.cost = cost;
        this.remarks = remarks;
        start(7);
    }
    /**
     * Starts id 6, the like request, while huoDongDianzanList starts id 5, which reads the like
     * log; both methods take the same id, userid and tag.
     */
    public void huoDongDianzan(String id,String userid,String tag){
        this.id = id;
        this.userid = userid;
        this.tag = tag;
        start(6);
    }
    public void huoDongDianzanList(String id,String userid,String tag){
        this.id = id;
        this.userid = userid;
        this.tag = tag;
        start(5);
    }

    /**
     * Leaves id untouched, since id 4 sends only top, strwhere and tag. strwhere is shared with id
     * 2, so this call overwrites the filter that a sign-up list request reads.
     */
    public void huoDongTuiJianList(String top,String strwhere,String tag){
        this.top = top;
        this.strwhere = strwhere;
        this.tag = tag;
        start(4);
    }
    /**
     * Pages the comments with taolun_index and taolun_size, not with the sign-up paging fields.
     */
    public void huoDongTaolunList(String id,String taolun_index,String taolun_size,String tag){
        this.id = id;
        this.taolun_index = taolun_index;
        this.taolun_size = taolun_size;
        this.tag = tag;
        start(3);
    }
     /**
      * Stores the same fields as HuoDongBaoMingPresent.huoDongBaoMingList, but here starts id 2,
      * whose result goes to huoDongBaoMing.
      */
     public void huoDongBaoMingList(String page_index,String pag_size,String strwhere,String id,String tag){
        this.id = id;
        this.page_index = page_index;
        this.pag_size = pag_size;
        this.strwhere = strwhere;
        this.tag = tag;
        start(2);
    }

    public void huoDongDetailList(String id,String tag){
        this.id = id;
        this.tag =tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent call on this presenter is cancelled.
        ApiService.getInstance().cancelRequest(tag);
    }
}
