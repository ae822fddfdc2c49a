// Stand-in for AMap search's InputtipsQuery (keyword, city); the platform's Geocoder takes only the keyword.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
