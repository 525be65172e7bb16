/*
 * Exercises the adapter's QR geometry helpers on a matrix copied from a ZXing-encoded symbol.
 * Module size is measured from the black and white run lengths between finder centres, and an
 * alignment pattern is searched for in a window around an estimated point. A failed search throws
 * the shared NotFoundException instance, and a run with too few colour changes measures as NaN.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;

import detector.QrResult;
import detector.ResultPoint;
import exception.NotFoundException;
import matrix.BitMatrix;

import java.util.Map;

import org.junit.Test;

public class QrAlignmentTest {

    /** A version-2 QR code, 4 px a module, 4 modules of margin: finder centres at 30 and 102, alignment centre at 90. */
    private static BitMatrix qrCode() throws Exception {
        // 132 px is 33 modules of 4 px: a version-2 symbol is 25 modules wide, plus 4 modules of
        // margin on each side.
        com.google.zxing.common.BitMatrix z = new QRCodeWriter().encode("L1 alignment", BarcodeFormat.QR_CODE, 132, 132,
                Map.of(EncodeHintType.QR_VERSION, 2, EncodeHintType.MARGIN, 4));
        // The symbol is copied pixel by pixel into the app's own BitMatrix, which starts all
        // white.
        BitMatrix m = new BitMatrix(z.getWidth(), z.getHeight());
        for (int y = 0; y < z.getHeight(); y++) {
            for (int x = 0; x < z.getWidth(); x++) {
                if (z.get(x, y)) {
                    m.set(x, y);
                }
            }
        }
        return m;
    }

    private static void assertNotFound(AdCallbackAdapter a, float moduleSize, float allowance, int x, int y) {
        try {
            a.locateFinderPattern(moduleSize, allowance, x, y);
            fail("expected NotFoundException");
        } catch (NotFoundException e) {
            // Identity check: the failure is the single shared instance, not a new exception.
            assertSame(NotFoundException.INSTANCE, e);
        }
    }

    @Test
    public void measuresModuleSizeBetweenFinderCentresAndLocatesTheAlignmentPattern() throws Exception {
        AdCallbackAdapter a = new AdCallbackAdapter(qrCode(), 0);
        // The finder centres are 72 px apart horizontally, and the measured module size comes out
        // at about 4 px.
        float moduleSize = a.computeSymmetricDistance(new ResultPoint(30, 30), new ResultPoint(102, 30));
        assertEquals(4f, moduleSize, 0.25f);

        // The search allows 4 modules around the estimate (86, 93), a few pixels off the true
        // centre at 90.
        QrResult found = a.locateFinderPattern(moduleSize, 4f, 86, 93);
        assertEquals(90f, found.x, 1f);
        assertEquals(90f, found.y, 1f);
        assertEquals(4f, found.moduleSize, 0.5f);
    }

    @Test
    public void searchWindowUnderThreeModulesOrNoPatternThrowsNotFound() throws Exception {
        // allowance 0.5 modules: the window is 4 px wide, under 3 * 4 px.
        assertNotFound(new AdCallbackAdapter(qrCode(), 0), 4f, 0.5f, 90, 90);
        // Wide enough (32 px), but clipped by the bottom edge to 19 px, under 3 * 8 px.
        assertNotFound(new AdCallbackAdapter(qrCode(), 0), 8f, 2f, 90, 128);
        // An all-white matrix has no pattern anywhere, so even a wide window fails.
        assertNotFound(new AdCallbackAdapter(new BitMatrix(60, 60), 0), 4f, 4f, 30, 30);
    }

    @Test
    public void runWithTooFewTransitionsIsNaN() throws Exception {
        AdCallbackAdapter blank = new AdCallbackAdapter(new BitMatrix(60, 60), 0);
        // A blank matrix never changes colour, so both the line measure and the symmetric distance
        // are NaN.
        assertTrue(Float.isNaN(blank.measureLineDistance(5, 5, 50, 40)));
        assertTrue(Float.isNaN(blank.computeSymmetricDistance(new ResultPoint(10, 10), new ResultPoint(40, 10))));
        // From the finder centre straight down through the quiet zone: black, white, black, then white.
        AdCallbackAdapter qr = new AdCallbackAdapter(qrCode(), 0);
        assertEquals(14f, qr.measureLineDistance(30, 30, 30, 131), 0f);
        // From (30, 0) the mirrored half is cut to one white pixel, so that side is NaN and the
        // other side (15 up + 14 down - 1 = 28) is used alone, over 7.
        assertEquals(4f, qr.computeSymmetricDistance(new ResultPoint(30, 30), new ResultPoint(30, 0)), 0f);
    }
}
