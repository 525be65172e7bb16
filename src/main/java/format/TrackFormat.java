/*
 * An immutable pair of a representation id and its bitrate, fixed at construction.
 */
package format;

/**
 * A representation: its id and bitrate.
 */
public final class TrackFormat {
    public final String id;
    public final int bitrate;

    public TrackFormat(String id, int bitrate) {
        this.id = id;
        this.bitrate = bitrate;
    }
}
