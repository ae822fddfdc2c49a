/*
 * Loads wallet data: the member record via getMemberInfo2 (id 1, to getResult) and a page of
 * wallet log entries filtered by type (id 2, to mingXi). Each public method saves its arguments
 * into the shared fields before starting its id, because the request factories read the fields
 * when they run.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.tourism.view.QianBaoView;

import app.api.ApiService;

public class QianBaoPresent extends BasePresenter<QianBaoView> {
    private String user_id,tag,type,page_index,page_size;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMemberInfo2(user_id,tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().getWalletLog(user_id,type,page_index,page_size,tag),
                (mainMvpView, recommendResult) -> mainMvpView.mingXi(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }
    /**
     * Writes only user_id and tag, so type and paging keep whatever getQianbao last stored.
     */
    public void getPersonal(String user_id,String tag){
        this.user_id=user_id;
        this.tag=tag;
        start(1);
    }
    /**
     * type, page_index and page_size are strings and go to getWalletLog as given.
     */
    public void getQianbao(String user_id, String type, String page_index, String page_size, String tag){
        this.user_id=user_id;
        this.type=type;
        this.page_index=page_index;
        this.page_size=page_size;
        this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from the latest call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
