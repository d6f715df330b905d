// Stand-in for the maker's photo-editor core (not served): a 3x3 matrix and its inverse.
package photo.editor.core.util;

public class ImageMatrix {
    private final float[] v;
    private float[] inverse;

    public ImageMatrix(float[] values) {
        v = values.clone();
    }

    /** Computes the inverse (view to image when the values map image to view). */
    public ImageMatrix compute() {
        double a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7], i = v[8];
        double[] adj = {e * i - f * h, c * h - b * i, b * f - c * e,
                f * g - d * i, a * i - c * g, c * d - a * f,
                d * h - e * g, b * g - a * h, a * e - b * d};
        double det = a * adj[0] + b * adj[3] + c * adj[6];
        inverse = new float[9];
        for (int k = 0; k < 9; k++) inverse[k] = (float) (adj[k] / det);
        return this;
    }

    public float[] toArray() {
        return inverse != null ? inverse : v.clone();
    }
}
