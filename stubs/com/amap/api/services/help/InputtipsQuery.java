// Stand-in for AMap search's InputtipsQuery (keyword, city).
package com.amap.api.services.help;

public class InputtipsQuery {

    public InputtipsQuery(String keyword, String city) {
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
