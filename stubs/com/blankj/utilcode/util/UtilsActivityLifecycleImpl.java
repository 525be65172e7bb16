// Stand-in for Blankj AndroidUtilCode (UtilsActivityLifecycleImpl): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UtilsActivityLifecycleImpl {
    public static final UtilsActivityLifecycleImpl INSTANCE = new UtilsActivityLifecycleImpl();

    /** The app's open activities, read from ActivityThread's activity records. */
    public List<Activity> getActivityList() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            // The order here is that of the ActivityThread map; the library's list, kept from
            // lifecycle callbacks, puts the top activity first.
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null) {
                    list.add(activity);
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return list;
    }
}
