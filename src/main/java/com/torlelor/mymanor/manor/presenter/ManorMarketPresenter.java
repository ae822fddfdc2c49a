/*
 * Loads the manor menu through ManorApiService.getManorMenu and hands it to
 * ManorMarketView.getResult, with errors shown via showError. getSlidingMenuData needs only a tag,
 * which it stores before start(1) so that both the factory and the cancel in onDestroy use it.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ManorMarketView;

import app.api.ManorApiService;

public class ManorMarketPresenter extends BasePresenter<ManorMarketView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ManorApiService.getInstance()
                        .getManorMenu(tag),
                ManorMarketView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取滑动栏数据
     * @param tag
     */
    public void getSlidingMenuData(String tag){
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManorApiService.getInstance().cancelRequest(this.tag);
    }

}
