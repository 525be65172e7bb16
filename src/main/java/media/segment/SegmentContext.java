/*
 * Adds no state; the subtype only marks contexts used for media segment lookups.
 */
package media.segment;

import format.TrackFormat;

/**
 * The representation whose media segments are addressed.
 */
public class SegmentContext extends RequestContext {
    public SegmentContext(TrackFormat format) {
        super(format);
    }
}
