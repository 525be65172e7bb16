/*
 * Plain holder for a package name plus a tick flag that starts false.
 */
package flc.ast.bean;

/**
 * One installed app in a list, known by its package name.
 */
public class ApkBean {

    public String pkgName;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
