// Stand-in for the maker's "more" library (CommonMoreInfoActivity): written from this project's callers; not the library's code.
package com.stark.more;

import android.app.Activity;

/** The "more info" screen; only its back action is used. */
public class CommonMoreInfoActivity extends Activity {
}
