package org.ixlario.app.library.base.utils;

/**
 * SharedPreferences through blankj's default store, so a key written here can be read with
 * com.blankj.utilcode.util.SPUtils.getInstance() and SPStaticUtils, and the other way round.
 * The boolean "isCommit" writes with commit (at once) instead of apply.
 */
public class SPUtils {

    private static SPUtils instance;

    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils() {
        sp = com.blankj.utilcode.util.SPUtils.getInstance();
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, boolean value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    /**
     * A missing key returns "".
     */
    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key, boolean isCommit) {
        sp.remove(key, isCommit);
    }
}
