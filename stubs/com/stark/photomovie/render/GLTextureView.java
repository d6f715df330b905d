// Stand-in for the maker's photo-movie renderer (not served): the preview surface. The GL renderer
// is not rebuilt, so this is a plain TextureView.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
