/*
 * A single-method callback; the implementer receives the confirmed text as is.
 */
package listener;

/**
 * Receives the text confirmed in a rename dialog.
 */
public interface RenameListener {
    void onTextChosen(String text);
}
