/*
 * A single-method callback; the implementer receives the chosen format string.
 */
package listener;

/**
 * Receives the option picked in a FormatDialog.
 */
public interface FormatListener {
    void onFormatSelected(String format);
}
