// Stand-in for ExoPlayer (source.MediaLoadData): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.source;

/** Media-load data, passed through. */
public class MediaLoadData {
}
