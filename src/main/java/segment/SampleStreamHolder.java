/*
 * Lookup contract: one entry per position, plus a readiness check.
 */
package segment;

import media.segment.SampleQueue;

/**
 * Hands out the held entry for a position.
 */
public interface SampleStreamHolder {
    SampleQueue getSampleQueue(long positionUs);

    boolean isReady();
}
