// Stand-in for the maker's photo-movie library (not served): what the presenter reports to its view.
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface IMovieView {
    GLTextureView getGLTextureView();

    void onPreparedError();

    void onPreparedPhoto(int index, int cnt);

    void onPreparingPhoto(float per);
}
