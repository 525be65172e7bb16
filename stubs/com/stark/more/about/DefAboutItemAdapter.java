// Stand-in for the maker's "more" library (DefAboutItemAdapter): written from this project's callers; not the library's code.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.picker.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The about list: one text row per AboutItem, shown by the app's about-row provider. */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }

    /** Number of items (the rows that show data). */
    public int getRealDataCount() {
        return getData().size();
    }
}
