// Stand-in for stark.common.basic (view.container.StkRelativeLayout): written from this project's callers; not the library's code.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Plain stand-in: a RelativeLayout that layouts can inflate. */
public class StkRelativeLayout extends RelativeLayout {
    public StkRelativeLayout(Context context) {
        super(context);
    }

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
