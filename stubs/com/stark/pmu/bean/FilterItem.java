// Stand-in for the maker's photo-movie library (not served): one filter of the filter panel.
package com.stark.pmu.bean;

public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
