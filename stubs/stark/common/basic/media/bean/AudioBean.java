// Stand-in for stark.common.basic (media.bean.AudioBean): written from this project's callers; not the library's code.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

/** One audio file from the MediaStore. */
public class AudioBean extends MediaInfo {
    public AudioBean(String name, String path, String uri) {
        super(name, path, uri);
    }
}
