// Stand-in for AMap's UiSettings; the map here has no logo, gestures or buttons to set.
package com.amap.api.maps;

public class UiSettings {

    public void setLogoBottomMargin(int margin) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
