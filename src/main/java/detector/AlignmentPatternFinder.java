/*
 * handlePossibleCenter takes one horizontal run triple, finds its centre column and confirms it
 * down that column with crossCheckVertical, and both steps test run lengths with
 * foundPatternCross. A confirmed centre is compared with those in possibleCenters, so the same
 * pattern must be met on two rows before a result comes back. possibleCenters is the only state
 * that changes, and it only grows.
 */
package detector;

import java.util.ArrayList;

import matrix.BitMatrix;

/**
 * Looks for an alignment pattern (a white-black-white run of about one module each) in a window of
 * the image. The caller scans the rows; this class judges each run, cross-checks it vertically and
 * returns a centre seen twice, or remembers it in possibleCenters.
 */
public final class AlignmentPatternFinder {
    public final BitMatrix image;
    public final ArrayList<QrResult> possibleCenters = new ArrayList<>(5);
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;

    public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    /**
     * Each of the three runs must be within half a module of the module size.
     */
    public boolean foundPatternCross(int[] stateCount) {
        // With moduleSize 4 the limit is 2, so runs of 3, 4 or 5 pass and runs of 2 or 6 fail.
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * column is the end of the run. Returns the merged centre when a near one was seen before,
     * otherwise remembers this one and returns null.
     */
    public QrResult handlePossibleCenter(int row, int column, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        // Example: runs 4, 4, 4 ending at column 20 give a total of 12 and a centre x of 20 - 4 -
        // 2 = 14.
        float centerX = column - stateCount[2] - stateCount[1] / 2.0f;
        // Vertical runs may be at most twice the middle horizontal run, which is 8 for a middle
        // run of 4.
        float centerY = crossCheckVertical(row, (int) centerX, 2 * stateCount[1], total);
        if (Float.isNaN(centerY)) {
            return null;
        }
        // The module estimate is the mean run length, 4 in the example, and it is also the match
        // radius.
        float size = total / 3.0f;
        for (QrResult center : possibleCenters) {
            if (Math.abs(centerY - center.y) <= size && Math.abs(centerX - center.x) <= size) {
                float sizeDiff = Math.abs(size - center.moduleSize);
                // Sizes agree when they differ by at most one pixel or by at most the stored size;
                // a match returns the average and is not stored.
                if (sizeDiff <= 1.0f || sizeDiff <= center.moduleSize) {
                    return new QrResult((center.x + centerX) / 2.0f, (center.y + centerY) / 2.0f, (center.moduleSize + size) / 2.0f);
                }
            }
        }
        possibleCenters.add(new QrResult(centerX, centerY, size));
        return null;
    }

    // Counts the same white-black-white runs up and down column centerX from row startY. Returns
    // the vertical centre, or NaN when a run is too long or the total differs too much.
    private float crossCheckVertical(int startY, int centerX, int maxCount, int originalTotal) {
        int maxY = image.height;
        int[] stateCount = new int[3];
        // The middle run is counted from startY in both directions: upward first, including
        // startY, then downward from startY + 1.
        int y = startY;
        while (y >= 0 && image.get(centerX, y) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            y--;
        }
        // Reaching the top or bottom edge inside the middle run rejects the candidate, while an
        // outer run may end at an edge.
        if (y < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (y >= 0 && !image.get(centerX, y) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            y--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        y = startY + 1;
        while (y < maxY && image.get(centerX, y) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            y++;
        }
        if (y == maxY || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (y < maxY && !image.get(centerX, y) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            y++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        // Rejects totals that differ by 40% or more: with 12 across, 17 fails since 25 >= 24,
        // while 16 passes.
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) {
            return Float.NaN;
        }
        // The centre is measured back from the end of the lower run, just as handlePossibleCenter
        // does across.
        return foundPatternCross(stateCount) ? y - stateCount[2] - stateCount[1] / 2.0f : Float.NaN;
    }
}
