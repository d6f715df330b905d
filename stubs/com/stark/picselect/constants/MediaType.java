// Stand-in for the maker's picture-select library (not served): the kinds of media.
package com.stark.picselect.constants;

public class MediaType {
    public enum Type { IMAGE, VIDEO }
}
