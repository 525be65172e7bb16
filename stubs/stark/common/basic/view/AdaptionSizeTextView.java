// Stand-in for stark.common.basic (view.AdaptionSizeTextView): written from this project's callers; not the library's code.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Plain stand-in: a TextView that layouts can inflate. */
public class AdaptionSizeTextView extends TextView {
    public AdaptionSizeTextView(Context context) {
        super(context);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
