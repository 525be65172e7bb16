/*
 * Holds a path that cannot change and a tick flag that starts false.
 */
package flc.ast.bean;

/**
 * One converted video in the record folder.
 */
public class FolderBean {

    private final String path;

    /**
     * Only the tick can change after construction.
     */
    private boolean selected;

    public FolderBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
