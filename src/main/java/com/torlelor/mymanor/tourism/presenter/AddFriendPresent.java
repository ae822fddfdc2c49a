/*
 * Runs two friend lookups: a paged keyword search through searchFriend, and a lookup by mobile and
 * user id through searchTuiJianFriend, which calls seekFriend. Each public method stores its own
 * inputs plus the shared tag and then starts its id. The factory reads those fields when it runs,
 * and the result goes to getResult or to addTuiJianFriend on the view.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddFriendView;

import app.api.ApiService;

public class AddFriendPresent extends BasePresenter<AddFriendView> {
    /**
     * The two lookups keep separate input fields and share only tag, so running one does not
     * overwrite the other's inputs.
     */
    private String word, page, page_size, tag;
    private String mobile, userid;
    private static final int SEARCHFRIEND = 1;
    private static final int TUIJIANFRIEND = 2;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(SEARCHFRIEND, () ->
                        ApiService.getInstance().searchFriend(word, page, page_size, tag),
                (addFriendView, addFriendResult) ->
                        addFriendView.getResult(addFriendResult),
                (addFriendView, throwable) ->
                        addFriendView.showError(getError(throwable)));
        restartableFirst(TUIJIANFRIEND, () ->
                        ApiService.getInstance().seekFriend(mobile, userid, tag),
                (addFriendView, addTuiJianFriendResult) ->
                        addFriendView.addTuiJianFriend(addTuiJianFriendResult),
                (addFriendView, throwable) ->
                        addFriendView.showError(getError(throwable)));
    }


    public void searchTuiJianFriend(String mobile, String userid, String tag) {
        this.mobile = mobile;
        this.userid = userid;
        this.tag = tag;
        start(TUIJIANFRIEND);
    }

    public void searchFriend(String word, String page, String page_size, String tag) {
        this.word = word;
        this.page = page;
        this.page_size = page_size;
        this.tag = tag;
        start(SEARCHFRIEND);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels with the tag that was last passed to either lookup.
        ApiService.getInstance().cancelRequest(tag);
    }
}
