/*
 * Static holder through which the format screen reaches one shared editor instance.
 */
package provider;

import editor.VideoEditor;

/**
 * Holds the one VideoEditor the format screen uses.
 */
public final class EditorProvider {
    public static VideoEditor videoEditor = new VideoEditor();
}
