// Stand-in for the maker's photo-movie library (not served): one transition of the transition panel.
package com.stark.pmu.bean;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieType type;

    public TransferItem(int imgRes, String name, PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
