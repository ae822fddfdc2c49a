// Stand-in for AMap navigation's AmapNaviType.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
