// Stand-in for the maker's photo-movie renderer (not served): the transition kinds its callers name.
package com.stark.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType { HORIZONTAL_TRANS, VERTICAL_TRANS, WINDOW, GRADIENT }
}
