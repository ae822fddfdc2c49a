// Stand-in for AMap navigation's AmapNaviTheme.
package com.amap.api.navi;

public enum AmapNaviTheme {
    WHITE
}
