// Stand-in for stark.common.basic (event.EventStatProxy): written from this project's callers; not the library's code.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Plain stand-in for the ad/event slots: the containers stay empty. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
