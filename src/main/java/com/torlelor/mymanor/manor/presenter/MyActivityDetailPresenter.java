/*
 * Loads an activity's detail and the user's own participation in it, and cancels an enrollment,
 * for a MyActivityDetailView. It uses ApiService requests registered under ids 1, 2 and 3. Each
 * public method writes its arguments into fields and then starts its id, and the factory reads
 * those fields when the request runs. Results go to getResult, myPartake and canaleName. Errors
 * are mapped by getError and passed to showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MyActivityDetailView;

import app.api.ApiService;

public class MyActivityDetailPresenter extends BasePresenter<MyActivityDetailView> {

    private String huodongid,yonghuid,baomingid,page_index,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取活动详情
        restartableFirst(1, () -> ApiService.getInstance()
                        .getActivityDetail2(huodongid,tag),
                MyActivityDetailView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //我参与的活动
        restartableFirst(2, () -> ApiService.getInstance()
                        .getMyJoinActivity(yonghuid,huodongid,tag),
                MyActivityDetailView::myPartake,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //取消活动
        restartableFirst(3, () -> ApiService.getInstance()
                        .cancelEnrollment(baomingid,tag),
                MyActivityDetailView::canaleName,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 查看活动详情
     * @param huodongid 活动ID
     */
    public void viewHuodong(String huodongid ,String tag){
        this.huodongid = huodongid;
        this.tag = tag;
        start(1);
    }

    /**
     * 我参与的活动
     *
     * @param yonghuid
     */
    public void myPartake(String yonghuid, String huodongid, String tag) {
        // huodongid is shared with request 1, so this replaces the id stored by viewHuodong.
        this.yonghuid = yonghuid;
        this.huodongid = huodongid;
        this.tag = tag;
        start(2);
    }

    /**
     * 取消活动
     */
    public void canclActivity(String baomingid,String tag){
        // Cancellation needs only baomingid; the activity and user fields keep the values stored
        // earlier.
        this.baomingid = baomingid;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
