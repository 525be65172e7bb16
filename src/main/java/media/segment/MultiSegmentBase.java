/*
 * Keeps the timing fields shared by every multi-segment index and leaves counting and addressing
 * segments to subclasses; the initialization entry is fixed at construction and is the same for
 * every request.
 */
package media.segment;

import java.util.List;

/**
 * Base of numbered segments: timescale, start number, segment duration or an explicit timeline
 * (a list of {@link SegmentEntry}, null when there is none).
 */
public abstract class MultiSegmentBase {
    public final SampleQueue initialization;
    public final long timescale;
    public final long presentationTimeOffset;
    public final long startNumber;
    public final long duration;
    /**
     * Raw, untyped list whose elements are SegmentEntry when present; a null list means segments
     * are addressed by the fixed duration instead of a timeline.
     */
    public final List segmentTimeline;
    public final long availabilityTimeOffset;
    public final long timeShiftBufferDepth;
    public final long periodStartTime;

    public MultiSegmentBase(SampleQueue initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffset, long timeShiftBufferDepth, long periodStartTime) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
        this.startNumber = startNumber;
        this.duration = duration;
        this.segmentTimeline = segmentTimeline;
        this.availabilityTimeOffset = availabilityTimeOffset;
        this.timeShiftBufferDepth = timeShiftBufferDepth;
        this.periodStartTime = periodStartTime;
    }

    /**
     * Ignores the request context, so every representation gets the same initialization range.
     */
    public SampleQueue getInitialization(RequestContext requestContext) {
        return initialization;
    }

    /**
     * Subclasses decide how a period duration turns into a segment count and how a sequence number
     * turns into a ranged uri.
     */
    public abstract long getSegmentCount(long periodDurationUs);

    public abstract SampleQueue getSegment(SegmentContext segmentContext, long sequenceNumber);
}
