/*
 * Bare path-and-uri pair with no selection state or key.
 */
package model;

import android.net.Uri;

/**
 * A picture or video found by the media query, before it is put in its date group.
 */
public class MediaItem {
    public String path;
    public Uri uri;
}
