/*
 * Plain holder whose constructor chooses its kind: the path form leaves name and tell null, and
 * the name/tell form leaves path null.
 */
package flc.ast.bean;

/**
 * One item of a transfer record: a file path (or a sent app's package name), or a contact's name
 * and phone.
 */
public class ChildBean {

    private String path;

    private String name;

    private String tell;

    /**
     * Tick state read by the record lists in edit mode; it starts false.
     */
    private boolean selected;

    public ChildBean(String path) {
        this.path = path;
    }

    public ChildBean(String name, String tell) {
        this.name = name;
        this.tell = tell;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getTell() {
        return tell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
