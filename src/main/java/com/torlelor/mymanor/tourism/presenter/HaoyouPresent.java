/*
 * Runs the user-profile requests, each registered under one of ids 1 to 8 with its own HaoYouView
 * callback: member info, friend count, trends, follow check, follow, friend news, album delete and
 * unfollow. Every public method copies its arguments into fields and starts one id, and the
 * request lambda reads those fields when it runs. There are two separate user-id fields: userid
 * feeds ids 1, 2, 3, 6 and 7, while user_id, together with friend_id, feeds the follow ids 4, 5
 * and 8.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;

import app.api.ApiService;

import java.io.File;

public class HaoyouPresent extends BasePresenter<HaoYouView> {

    private String userid;
    private String tag;
    private String user_id;
    private String friend_id;
    private String page_index;
    private String page_size;
    private String albumsid;
    private File file;
    private String phone;
    private String username;
    private String password;
    private String msg;
    private String mssg;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 1 reports through getResult, the callback that comes from BaseView, rather than
        // through a method HaoYouView declares.
        restartableFirst(1,
                () -> ApiService.getInstance().getMemberInfo2(userid,tag),
                HaoYouView::getResult,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(2,
                () -> ApiService.getInstance().getFriendCount(userid,tag),
                HaoYouView::getFenSiResult,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(3,
                () -> ApiService.getInstance().getTrends(userid,tag),
                HaoYouView::getDongTai,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(4,
                () -> ApiService.getInstance().checkFollow(user_id,friend_id,tag),
                HaoYouView::getHaoyou,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(5,
                () -> ApiService.getInstance().followUser(user_id,friend_id,tag),
                HaoYouView::addHaoyou,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(6,
                () -> ApiService.getInstance().getFriendNews(userid,page_index,page_size,tag),
                HaoYouView::getHaoYouDongTai,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(7,
                () -> ApiService.getInstance().deleteAlbums(userid,albumsid,tag),
                HaoYouView::deleteAlbums,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));
        restartableFirst(8,
                () -> ApiService.getInstance().cancelFollow(user_id,friend_id,tag),
                HaoYouView::deleteHaoyou,
                (haoYouView, throwable) -> haoYouView.showError(getError(throwable)));

    }

    public void getPersonal(String userid,String tag){
        this.userid = userid;
        this.tag = tag;
        start(1);
    }

    public void getFensi(String userid,String tag){
        this.userid = userid;
        this.tag = tag;
        start(2);
    }

    public void getDongTai(String userid,String tag){
        this.userid = userid;
        this.tag=tag;
        start(3);
    }

    /**
     * The parameter is named userid but is stored in user_id, the field ids 4, 5 and 8 read, so
     * the userid used by the profile requests is left unchanged.
     */
    public void getHaoyou(String userid,String friend_id,String tag){
        this.user_id = userid;
        this.friend_id = friend_id;
        this.tag = tag;
        start(4);
    }
    public void addHaoyou(String userid,String friend_id,String tag){
        this.user_id = userid;
        this.friend_id = friend_id;
        this.tag = tag;
        start(5);
    }
    /**
     * Page index and size are forwarded as given; for example, "1" and "10" are sent exactly as
     * those strings.
     */
    public void getHaoYouDongTai(String userid,String page_index,String page_size,String tag){
        this.userid = userid;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(6);
    }

    /**
     * Deletion reads userid, not user_id, so the album owner comes from the same field as the
     * profile requests.
     */
    public void deleteAlbums(String userid,String albumsid,String tag){
        this.userid = userid;
        this.albumsid = albumsid;
        this.tag = tag;
        start(7);
    }
    public void deleteHaoyou(String userid,String friend_id,String tag){
        this.user_id = userid;
        this.friend_id = friend_id;
        this.tag = tag;
        start(8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent call is cancelled.
        ApiService.getInstance().cancelRequest(tag);
    }

}
