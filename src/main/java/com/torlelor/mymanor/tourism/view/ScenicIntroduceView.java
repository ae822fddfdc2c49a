/*
 * Receives the data for an introduction screen: BaseView is typed with ShareResult, while separate
 * callbacks take the article content, the location data as a SubmenuResult, and the weather.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.bean.ViewSubmenuArtical;
import com.torlelor.mymanor.bean.WeatherResult;

public interface ScenicIntroduceView extends BaseView<ShareResult> {
    void getHtml(ViewSubmenuArtical viewSubmenuArtical);

    void getLatLng(SubmenuResult submenuResult);

    void getWeather(WeatherResult weatherResult);
}
