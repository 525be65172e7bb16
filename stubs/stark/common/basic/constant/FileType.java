// Stand-in for stark.common.basic (constant.FileType): written from this project's callers; not the library's code.
package stark.common.basic.constant;

/** Kind of a transferred file. */
public enum FileType {
    APK, AUDIO, IMAGE, VIDEO
}
