/*
 * Checks the adapter as a composite over several SequenceableLoader instances and, when built from
 * one SampleQueue, as a single-segment index. The fake Loader can finish exactly one load: its
 * first continueLoading sets next to END and returns true, and every later call returns false.
 * Every call is logged in the shared continued list, so tests can see the order in which loaders
 * were asked.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import loader.SequenceableLoader;
import media.segment.SampleQueue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompositeLoaderTest {
    private static final long END = Long.MIN_VALUE;
    private final List<String> continued = new ArrayList<>();

    /** One load at a time: continuing finishes it (next load becomes END); buffered stays put. */
    private final class Loader implements SequenceableLoader {
        final String name;
        final long buffered;
        long next;
        boolean loading;
        /**
         * -1 marks a loader that was never reevaluated.
         */
        long reevaluatedAt = -1;

        Loader(String name, long buffered, long next) {
            this.name = name;
            this.buffered = buffered;
            this.next = next;
        }

        public long getBufferedPositionUs() { return buffered; }

        public long getNextLoadPositionUs() { return next; }

        public boolean isLoading() { return loading; }

        public boolean continueLoading(long positionUs) {
            continued.add(name);
            if (next == END) {
                return false;
            }
            next = END;
            return true;
        }

        public void reevaluateBuffer(long positionUs) { reevaluatedAt = positionUs; }
    }

    /**
     * Positions are minimums over the loaders that have not reached END: buffered is min(5000,
     * 3000) = 3000 and next is min(6000, 4000) = 4000. The composite is loading if any child is,
     * and reevaluation reaches every child, the ended one included.
     */
    @Test
    public void reportsTheEarliestPositionsSkippingEndedLoaders() {
        Loader a = new Loader("a", 5000, 6000), ended = new Loader("ended", END, END), c = new Loader("c", 3000, 4000);
        AdCallbackAdapter composite = new AdCallbackAdapter(new SequenceableLoader[]{a, ended, c}, 0);
        assertEquals(3000, composite.getBufferedPositionUs());
        assertEquals(4000, composite.getNextLoadPositionUs());
        assertFalse(composite.isLoading());
        c.loading = true;
        assertTrue(composite.isLoading());
        composite.reevaluateBuffer(700);
        assertEquals(700, a.reevaluatedAt);
        assertEquals(700, ended.reevaluatedAt);
        assertEquals(700, c.reevaluatedAt);
    }

    /**
     * Loaders with the earliest next load are asked first, behind at 1500 before busy at 2000.
     * Each succeeds once, so the call reports true with both names logged in that order.
     */
    @Test
    public void continueLoadingAsksTheEarliestNextLoadFirstAndRepeatsWhileProgressIsMade() {
        // "busy" has a load in flight (buffered 100, next load at 2000); "behind" would load from 1500.
        Loader busy = new Loader("busy", 100, 2000), behind = new Loader("behind", 1500, 1500);
        AdCallbackAdapter composite = new AdCallbackAdapter(new SequenceableLoader[]{busy, behind}, 0);
        assertTrue(composite.continueLoading(0));
        assertEquals(List.of("behind", "busy"), continued);
        // Both loaders now report END, so the second call has nothing to continue and returns
        // false.
        assertFalse(composite.continueLoading(0));
    }

    @Test
    public void emptyLoaderArrayHasNothingToLoad() {
        AdCallbackAdapter composite = new AdCallbackAdapter(new SequenceableLoader[0], 0);
        assertEquals(END, composite.getBufferedPositionUs());
        assertEquals(END, composite.getNextLoadPositionUs());
        assertFalse(composite.isLoading());
        assertFalse(composite.continueLoading(0));
    }

    /**
     * Built around one entry, the adapter returns that entry for any position and fixed answers
     * for everything else: 1 for read-ahead and seek adjustment, the given limit from clampSeekUs,
     * 0 for the seek, next-seek, lookahead and period-start queries, and Long.MIN_VALUE + 1 as the
     * seek default.
     */
    @Test
    public void singleSegmentAnswersEveryPositionQuestionForItsOneEntry() {
        SampleQueue entry = new SampleQueue(0, -1, "https://example.org/a.mp4");
        AdCallbackAdapter index = new AdCallbackAdapter(entry, 0);
        assertSame(entry, index.getSampleQueue(123));
        assertEquals(1, index.getReadAheadUs(9_000_000));
        assertEquals(1, index.getSeekAdjustUs(9_000_000, 5));
        assertEquals(9_000_000, index.clampSeekUs(0, 9_000_000));
        assertEquals(0, index.getSeekPosition(4_000_000, 9_000_000));
        assertEquals(0, index.getNextSeekUs(9_000_000, 5));
        assertEquals(0, index.getLookaheadUs(0));
        assertEquals(0, index.getPeriodStartUs());
        assertEquals(-9223372036854775807L, index.getSeekDefault(9_000_000, 5));
        assertTrue(index.isReady());
    }
}
