/*
 * Immutable value naming an offset range of a resource; a length of -1 leaves the range open past
 * start.
 */
package media.segment;

/**
 * A ranged URI: a start offset, a length (-1 = to the end) and the URI.
 */
public final class SampleQueue {
    public final long start;
    public final long length;
    public final String uri;

    public SampleQueue(long start, long length, String uri) {
        this.start = start;
        this.length = length;
        this.uri = uri;
    }
}
