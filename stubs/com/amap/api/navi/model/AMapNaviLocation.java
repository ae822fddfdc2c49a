// Stand-in for AMap navigation's AMapNaviLocation; only named as a type by the app.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
