/*
 * Groups image and video items under one date string with a selection flag for the group; all
 * fields come from the constructor and can be replaced by setters.
 */
package flc.ast.bean;

import model.ImgAndVideoItem;

import java.util.List;

import stark.common.basic.bean.BaseBean;

public class MyImgAndVideoBean extends BaseBean {


    private String date;

    private List<ImgAndVideoItem> list;

    private boolean isSelect;

    public MyImgAndVideoBean(String date, List<ImgAndVideoItem> list, boolean isSelect) {
        this.date = date;
        // Keeps the caller's list reference, so later changes to that list show here; null is not
        // rejected.
        this.list = list;
        this.isSelect = isSelect;
    }

    public String getDate() {
        return date;
    }

    public List<ImgAndVideoItem> getList() {
        return list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ImgAndVideoItem> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
