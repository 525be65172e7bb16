/*
 * Mutable row for the grouped gallery; selected tracks whether the user picked it for deletion.
 */
package model;

import android.net.Uri;

/**
 * One picture or video in a date group. key is its content uri as text, the entry the delete
 * list holds.
 */
public class ImgAndVideoItem {
    public String path;
    public Uri uri;
    public String key;
    public boolean selected;
}
