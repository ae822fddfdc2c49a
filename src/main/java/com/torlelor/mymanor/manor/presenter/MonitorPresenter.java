/*
 * Serves a MonitorView with two requests through ManorApiService. Id 1 loads all device data of
 * one greenhouse into getResult, and id 2 loads a user's greenhouse list into getGreenHouse. Each
 * public method stores its arguments and then starts its id, whose factory reads the fields at
 * that time. Failures of either request go through getError to showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MonitorView;

import app.api.ManorApiService;

public class MonitorPresenter extends BasePresenter<MonitorView> {

    private String greenhouseid,userid,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取大棚监控数据
        restartableFirst(1, () -> ManorApiService.getInstance()
                        .getAllDeviceData(greenhouseid,tag),
                MonitorView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //获取大棚列表
        restartableFirst(2, () -> ManorApiService.getInstance()
                        .getGreenHouseList(userid,tag),
                MonitorView::getGreenHouse,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取大棚监控数据
     * @param greenhouseid  大棚ID
     * @param tag
     */
    public void getMonitor(String greenhouseid,String tag){
        this.greenhouseid = greenhouseid;
        this.tag = tag;
        start(1);
    }

    /**
     * 获取大棚列表
     * @param userid    用户ID
     * @param tag
     */
    public void getGreenHouse(String userid,String tag){
        this.userid = userid;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both requests share tag, so only the last one stored is cancelled here.
        ManorApiService.getInstance().cancelRequest(this.tag);
    }

}
