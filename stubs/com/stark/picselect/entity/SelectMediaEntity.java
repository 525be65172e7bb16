// Stand-in for the maker's picture-select library (SelectMediaEntity): written from this project's callers; not the library's code.
package com.stark.picselect.entity;

import android.net.Uri;

/** A picture or video from MediaStore: file path, content uri and its tick. */
public class SelectMediaEntity {
    private String path;
    private Uri uri;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
