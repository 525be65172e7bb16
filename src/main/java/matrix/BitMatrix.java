/*
 * Stores pixels row-major in one flat array: (x, y) lives at index y * width + x, so (2, 1) in a
 * width-5 matrix is index 7. Every pixel starts white and set only ever turns one black.
 */
package matrix;

/**
 * A 2-D black/white image; true = black.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
