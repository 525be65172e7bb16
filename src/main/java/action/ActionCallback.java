/*
 * Three hooks a title bar calls on its owner, each given the clicked view.
 */
package action;

import android.view.View;

/**
 * Title-bar clicks: left (back), right and the title itself.
 */
public interface ActionCallback {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
