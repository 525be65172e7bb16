// Stand-in for ExoPlayer (source.LoadEventInfo): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.source;

/** Load-event info, passed through. */
public class LoadEventInfo {
}
