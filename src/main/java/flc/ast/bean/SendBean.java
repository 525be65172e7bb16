/*
 * Plain mutable holder for one record; RecordAdapter reads its type to choose the child list and
 * its beans to fill it.
 */
package flc.ast.bean;

import java.util.List;

/**
 * One transfer record: its type (1 image, 2 video, 3 audio, 4 apk, 5 contacts), when it was made
 * ("yyyy/MM/dd HH:mm"), a description and the items it holds.
 */
public class SendBean {

    private int type;

    private String createTime;

    private String desc;

    private List<ChildBean> beans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter the record.
     */
    public List<ChildBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ChildBean> beans) {
        this.beans = beans;
    }
}
