package flc.ast.adapter;

import app.picker.ImageItemProvider;

import model.ImgAndVideoItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImgAndVideoItemAdapter extends StkProviderMultiAdapter<ImgAndVideoItem> {

    /**
     * Read by the click handler (MediaEventHandler); set it before the items are supplied.
     */
    public boolean editMode;

    public ImgAndVideoItemAdapter() {
        // The single-span provider is registered before the image provider.
        addItemProvider(new StkSingleSpanProvider<ImgAndVideoItem>(125));
        addItemProvider(new ImageItemProvider(this));
    }
}
