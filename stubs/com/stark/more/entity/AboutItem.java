// Stand-in for the maker's "more" library (AboutItem): written from this project's callers; not the library's code.
package com.stark.more.entity;

/** One row of the about list. */
public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
