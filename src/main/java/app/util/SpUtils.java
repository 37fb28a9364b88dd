/*
 * Wraps one SharedPreferences file per name and caches each wrapper in a static map, so every call
 * with the same name returns the same object. The file is opened from the application context, so
 * a cached wrapper holds no Activity. Writes use commit(), which writes synchronously and returns
 * whether it succeeded, and getString gives "" for a missing key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences of one file name.
 */
public class SpUtils {
    private static final Map<String, SpUtils> instances = new HashMap<>();
    private SharedPreferences sp;

    private SpUtils(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from creating two wrappers for one name; only the context of
     * the first call for a name is used.
     */
    public static synchronized SpUtils getInstance(Context context, String name) {
        SpUtils spUtils = instances.get(name);
        if (spUtils == null) {
            spUtils = new SpUtils(context, name);
            instances.put(name, spUtils);
        }
        return spUtils;
    }

    public boolean putString(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean remove(String key) {
        return sp.edit().remove(key).commit();
    }

    public boolean clear() {
        return sp.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }
}
