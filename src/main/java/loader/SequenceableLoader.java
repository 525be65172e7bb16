/*
 * Lets a caller poll a loader's positions and busy state, push it to load further from a position,
 * and have it re-check its buffer.
 */
package loader;

/**
 * A loader that reports its buffered and next-load positions and can be told to load more.
 * Long.MIN_VALUE means the end of the source.
 */
public interface SequenceableLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
