// Stand-in for AMap navigation's AmapPageType.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE, NAVI
}
