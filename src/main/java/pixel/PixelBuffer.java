/*
 * Immutable triple of an int size, a float scale and a boolean flag, with no behaviour.
 */
package pixel;

public final class PixelBuffer {
    public final int size;
    public final float scale;
    public final boolean flag;

    public PixelBuffer(int size, float scale, boolean flag) {
        this.size = size;
        this.scale = scale;
        this.flag = flag;
    }
}
