/*
 * Swaps the operands of the string comparison, so the larger key sorts first and groups run from
 * the latest day back; equal keys compare as 0.
 */
package sorting;

import flc.ast.bean.MyImgAndVideoBean;

import java.util.Comparator;

/**
 * Orders date groups newest first. The keys are "yyyy/MM/dd", so text order is date order. The
 * callers pass kind 0, the only ordering there is.
 */
public final class GroupDateComparator implements Comparator<MyImgAndVideoBean> {

    public GroupDateComparator(int kind) {
    }

    @Override
    public int compare(MyImgAndVideoBean a, MyImgAndVideoBean b) {
        return b.getDate().compareTo(a.getDate());
    }
}
