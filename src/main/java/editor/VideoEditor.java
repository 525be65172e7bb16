package editor;

/**
 * The editor a conversion runs on; handed to its EditorListener.
 */
public final class VideoEditor {
}
