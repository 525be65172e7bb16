// Stand-in for stark.common.basic (view.RoundImageView): written from this project's callers; not the library's code.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plain stand-in: a ImageView that layouts can inflate. */
public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
