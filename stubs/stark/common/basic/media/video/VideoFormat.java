// Stand-in for stark.common.basic (media.video.VideoFormat): written from this project's callers; not the library's code.
package stark.common.basic.media.video;

/** Output video containers, each with its file suffix (with the dot). */
public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MKV(".mkv"), THREE_GP(".3gp"), MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
