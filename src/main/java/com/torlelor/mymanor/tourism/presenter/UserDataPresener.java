/*
 * Loads and edits profile data for UserDateView. Four methods each store userid, tag and at most
 * one more value, then start one id. The ids are 1 for getMemberInfo, 2 for updateUserAvatar with
 * a File, 3 for updateBirthday and 4 for updateSex. onCreate routes each result to its own view
 * callback (getResult, changeTouXiang, changeNianYue, changeXingBie) and each error to showError.
 * onDestroy cancels by the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.UserDateView;

import app.api.ApiService;

import java.io.File;

public class UserDataPresener extends BasePresenter<UserDateView> {

    private String userid;
    private String tag;
    private File file;
    private String date;
    private String sex;

    /**
     * start is called with the bare numbers 1 to 4 below, so these constants must keep exactly
     * those values.
     */
    private static final int REQUEST_SHOW_USER_DATA = 1;
    private static final int REQUEST_UPDATE_TOUXIANG = 2;
    private static final int REQUEST_UPDATE_NIANYUE = 3;
    private static final int REQUEST_UPDATE_XINGBIE = 4;

    public void showUserData(String userid, String tag) {
        this.userid = userid;
        this.tag = tag;
        // The literal 1 must stay equal to REQUEST_SHOW_USER_DATA.
        start(1);
    }

    /**
     * Only the File reference is stored. The id-2 factory reads it when the request runs.
     */
    public void updatetouxiang(String userid, File file, String tag) {
        this.userid = userid;
        this.file = file;
        this.tag = tag;
        start(2);
    }

    /**
     * The date string is forwarded as given to updateBirthday.
     */
    public void updatenianyue(String userid, String date, String tag) {
        this.userid = userid;
        this.date = date;
        this.tag = tag;
        start(3);
    }

    public void updatexingbie(String userid, String sex, String tag) {
        this.userid = userid;
        this.sex = sex;
        this.tag = tag;
        start(4);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_SHOW_USER_DATA, () -> ApiService.getInstance()
                        .getMemberInfo(userid,tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

        restartableFirst(REQUEST_UPDATE_TOUXIANG, () -> ApiService.getInstance()
                        .updateUserAvatar(userid,file,tag)
                , (v, d) -> {
                    v.changeTouXiang(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

        restartableFirst(REQUEST_UPDATE_NIANYUE, () -> ApiService.getInstance()
                        .updateBirthday(userid,date,tag)
                , (v, d) -> {
                    v.changeNianYue(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

    // This registration is still inside onCreate and works like the three above. Its result goes
    // to changeXingBie.
    restartableFirst(REQUEST_UPDATE_XINGBIE, () -> ApiService.getInstance()
            .updateSex(userid,sex,tag)
            , (v, d) -> {
        v.changeXingBie(d);
    }, (v, t) -> {
        v.showError(getError(t));
    });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // userid and tag are shared by all four requests, so this cancels under the tag from the
        // last call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
