/*
 * Immutable wrapper around a single TrackFormat, passed to initialization lookups.
 */
package media.segment;

import format.TrackFormat;

/**
 * The representation being addressed.
 */
public class RequestContext {
    public final TrackFormat format;

    public RequestContext(TrackFormat format) {
        this.format = format;
    }
}
