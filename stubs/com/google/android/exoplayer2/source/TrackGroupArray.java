// Stand-in for ExoPlayer (source.TrackGroupArray): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.source;

/** A track list; length = the track count. */
public class TrackGroupArray {
    public int length;
}
