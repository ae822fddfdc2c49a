/*
 * Feeds a scenic introduction screen with four independent ApiService requests: share data, a
 * channel submenu, a submenu article and weather, each tied to its own ScenicIntroduceView
 * callback. Each public method stores its arguments and starts the matching id, and the factories
 * registered in onCreate read the fields at run time. Ids 1, 2 and 3 all read the shared id field,
 * so each call replaces the id the other two would read. onDestroy cancels only under the last tag
 * assigned.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.bean.ViewSubmenuArtical;
import com.torlelor.mymanor.bean.WeatherResult;
import com.torlelor.mymanor.tourism.view.ScenicIntroduceView;

import app.api.ApiService;

public class ScenicIntroducePresenter extends BasePresenter<ScenicIntroduceView> {

    private String tag;
    private String type;
    private String id,menu_id;
    private String weatherid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () ->
                ApiService.getInstance().shareItem(type,id,tag),
                (ScenicIntroduceView v,ShareResult response) -> v.getResult(response),
                (ScenicIntroduceView v,Throwable error) -> v.showError(getError(error)));
        // Id 2 asks for the channel submenu of id and hands the SubmenuResult to the view's
        // getLatLng.
        restartableFirst(2, () ->
                ApiService.getInstance().getChannelSubmenu(id,tag),
                (ScenicIntroduceView v,SubmenuResult response) -> v.getLatLng(response),
                (ScenicIntroduceView v,Throwable error) -> v.showError(getError(error)));

        // Id 3 passes id and tag to viewSubmenuArticle, and the returned article goes to the
        // view's getHtml.
        restartableFirst(3, () ->
                ApiService.getInstance().viewSubmenuArticle(id,tag),
                (ScenicIntroduceView v, ViewSubmenuArtical artical) -> v.getHtml(artical),
                (ScenicIntroduceView v,Throwable e) -> v.showError(getError(e)));
        restartableFirst(4, () ->
                ApiService.getInstance().getWeather(weatherid,tag),
                (ScenicIntroduceView v,WeatherResult result) -> v.getWeather(result),
                (ScenicIntroduceView v,Throwable e) -> v.showError(getError(e)));

    }

    public void SceicShare(String type,String id,String tag){
        this.type = type;
        this.id = id;
        this.tag = tag;
        start(1);
    }
    public void getLatLng(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(2);
    }
    public void getHtml(String id,String menu_id,String tag){
        this.id = id;
        this.menu_id = menu_id;
        this.tag = tag;
        start(3);
    }
    public void getWeather(String weatherid,String tag){
        this.weatherid = weatherid;
        this.tag = tag;
        start(4);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
