/*
 * Immutable holder of one timeline start; it carries no duration or repeat count.
 */
package media.segment;

/**
 * One segment timeline entry; startTime is in timescale units.
 */
public final class SegmentEntry {
    public final long startTime;

    public SegmentEntry(long startTime) {
        this.startTime = startTime;
    }
}
