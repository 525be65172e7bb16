// Stand-in for stark.common.basic (media.MediaInfo): written from this project's callers; not the library's code.
package stark.common.basic.media;

import stark.common.basic.bean.BaseBean;

/** One file found in the MediaStore: name, path, content uri, and a selection flag for lists. */
public class MediaInfo extends BaseBean {
    private final String name;
    private final String path;
    private final String uri;
    private boolean selected;

    public MediaInfo(String name, String path, String uri) {
        this.name = name;
        this.path = path;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
