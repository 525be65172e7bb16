/*
 * A pair of final float coordinates, fixed at construction.
 */
package detector;

/**
 * A point in the image, e.g. a pattern centre.
 */
public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
