/*
 * Plain mutable option: its text is set at construction, and selected stays false until changed.
 */
package bean;

/**
 * One option in a FormatDialog: its text and whether it is the chosen one.
 */
public class FormatItem {

    public String content;

    public boolean selected;

    public FormatItem(String content) {
        this.content = content;
    }
}
