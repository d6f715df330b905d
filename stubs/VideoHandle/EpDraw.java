// Stand-in for the VideoHandle (EpMedia) video editor library (not served): a picture drawn onto a
// video at (x, y) with the given size.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y;
    final float width, height;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
