/*
 * Lets a caller ask one segment how to adjust, clamp or choose a seek target and how far to read
 * ahead; every value is a long in microseconds.
 */
package app.ads.bridge;

/**
 * Position and seek questions about one fixed segment, in microseconds.
 */
public interface EventCallback {
    long getSeekAdjustUs(long positionUs, long seekTimeUs);

    long getLookaheadUs(long positionUs);

    long clampSeekUs(long positionUs, long seekTimeUs);

    long getSeekPosition(long positionUs, long seekTimeUs);

    long getSeekDefault(long positionUs, long seekTimeUs);

    long getNextSeekUs(long positionUs, long seekTimeUs);

    long getReadAheadUs(long positionUs);

    long getPeriodStartUs();
}
