// Stand-in for the maker's image-edit library (not served): one entry of a tool strip.
package com.stark.imgedit.model;

public class FuncBean {
    private final String name;
    private final int iconRes;
    private final int type;

    public FuncBean(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }
}
