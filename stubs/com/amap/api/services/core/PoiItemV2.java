// Stand-in for the AMap search SDK's PoiItemV2: one place found by PoiSearchV2, made from a
// platform Address.
package com.amap.api.services.core;

public class PoiItemV2 {

    private final String title;
    private final String cityName;
    private final String adName;
    private final String snippet;

    public PoiItemV2(String title, String cityName, String adName, String snippet) {
        this.title = title;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    /** The city, e.g. "杭州市". */
    public String getCityName() {
        return cityName;
    }

    /** The district within the city, e.g. "西湖区". */
    public String getAdName() {
        return adName;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }
}
