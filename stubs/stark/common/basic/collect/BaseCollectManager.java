// Stand-in for stark.common.basic (collect.BaseCollectManager): written from this project's callers; not the library's code.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A list kept as gson text under getKey() in the SharedPreferences file getSpName(). */
public abstract class BaseCollectManager<T> {
    private static final Gson GSON = new Gson();

    public abstract String getSpName();

    public abstract String getKey();

    /** The List<T> type, for gson. */
    public abstract Type getListType();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), GSON.toJson(list, getListType())).apply();
    }

    /** The stored items, oldest first (a new list each call). */
    public List<T> getCollectList() {
        List<T> list = GSON.fromJson(sp().getString(getKey(), null), getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        save(list);
    }

    /** Removes the stored items equal in content (same gson text) to one of targets. */
    public void removeTargets(List<T> targets) {
        Set<String> drop = new HashSet<>();
        for (T t : targets) {
            drop.add(GSON.toJson(t));
        }
        List<T> list = getCollectList();
        list.removeIf(item -> drop.contains(GSON.toJson(item)));
        save(list);
    }

    public void delAll() {
        sp().edit().remove(getKey()).apply();
    }
}
