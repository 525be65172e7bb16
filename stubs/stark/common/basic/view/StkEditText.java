// Stand-in for stark.common.basic (view.StkEditText): written from this project's callers; not the library's code.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Plain stand-in: a EditText that layouts can inflate. */
public class StkEditText extends EditText {
    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
