/*
 * Adds a module size to a point; an instance does not change once built.
 */
package detector;

/**
 * A located alignment pattern: its centre and its estimated module size.
 */
public final class QrResult extends ResultPoint {
    public final float moduleSize;

    public QrResult(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }
}
