// Stand-in for stark.common.basic (view.StkTextView): written from this project's callers; not the library's code.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Plain stand-in: a TextView that layouts can inflate. */
public class StkTextView extends TextView {
    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
