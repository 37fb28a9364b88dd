/*
 * Wraps MMKV key-value storage behind one shared instance that works with two encrypted,
 * multi-process stores. Most save and get methods use the default store, which newMMKV opens once
 * and caches. The methods with MM in their names use a store chosen by ID through getMMKVById.
 * init must run before either store is touched, since it calls MMKV.initialize, and it records the
 * ID in the default store under the key mmapID so a later process can find the same store again.
 * putObject and getObject keep serializable objects in the default store as Base64 text.
 */
package org.ixlario.app.library.base.utils;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LocalPrefUtils {
    private MMKV mmkv = null;

    /**
     * Passed as the crypt key whenever either store is opened.
     */
    private final static String CKY = "YOUR_MMKV_CRYPT_KEY";//密钥
    /**
     * Store ID that getMMKVById uses when init was given no ID and none is stored.
     */
    private final static String MMID = "JAN_APP_MMID_156789";//文件ID
    /**
     * Cached store ID, filled in by getMMKVById on first use if init left it empty.
     */
    private String mmapID;

    private static LocalPrefUtils instance;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static LocalPrefUtils getInstance() {
        if (instance == null) {
            synchronized (LocalPrefUtils.class) {
                if (instance == null) {
                    instance = new LocalPrefUtils();
                }
            }
        }

        return instance;
    }

    public void init(Context context) {
        init(context, null);
    }

    /**
     * With a null ID, getMMKVById falls back to the stored value and then to MMID.
     */
    public void init(Context context, String MMkvID) {
        MMKV.initialize(context);
        mmapID = MMkvID;
        saveString("mmapID", MMkvID);
    }

    /**
     * Resolves the ID in this order: the field, then the value init saved under mmapID, then MMID.
     * The store is reopened through mmkvWithID on every call rather than cached.
     */
    public MMKV getMMKVById() {
        if (TextUtils.isEmpty(mmapID)) {
            mmapID = getString("mmapID");
        }
        if (TextUtils.isEmpty(mmapID)) {
            mmapID = MMID;
        }
        return MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE, CKY);
    }

    // ============================================ String ==============================================
    public void saveString(String key, String value) {
        newMMKV().encode(key, value);
    }

    public void saveMMString(String key, String value) {
        getMMKVById().encode(key, value);
    }

    /**
     * A missing key reads as an empty string here, while getMMString passes no default.
     */
    public String getString(String key) {
        return newMMKV().decodeString(key, "");
    }

    public String getMMString(String key) {
        return getMMKVById().decodeString(key);
    }


    // ============================================ Boolean ==============================================
    public void saveBool(String key, Boolean value) {
        newMMKV().encode(key, value);
    }

    /**
     * A missing key reads as false.
     */
    public Boolean getBool(String key) {
        return newMMKV().decodeBool(key, false);
    }

    public Boolean getBool(String key, boolean defaultValue) {
        return newMMKV().decodeBool(key, defaultValue);
    }

    // ============================================ Int ==============================================
    public void saveInt(String key, Integer value) {
        newMMKV().encode(key, value);
    }

    /**
     * This getter and the numeric getters below pass no default. A missing key therefore returns
     * MMKV's built-in default and can't be told apart from a stored one, so check contains first
     * when that matters.
     */
    public Integer getInt(String key) {
        return newMMKV().decodeInt(key);
    }

    // ============================================ Float ==============================================
    public void saveFloat(String key, Float value) {
        newMMKV().encode(key, value);
    }

    public Float getFloat(String key) {
        return newMMKV().decodeFloat(key);
    }

    // ============================================ Double ====================================================
    public void saveDouble(String key, Double value) {
        newMMKV().encode(key, value);
    }

    public Double getDouble(String key) {
        return newMMKV().decodeDouble(key);
    }

    // ============================================ Long ====================================================
    public void saveLong(String key, Long value) {
        newMMKV().encode(key, value);
    }

    public Long getLong(String key) {
        return newMMKV().decodeLong(key);
    }

    // ============================================ Parcelable ====================================================

    public void saveParcelable(String key, Parcelable value) {
        newMMKV().encode(key, value);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return newMMKV().decodeParcelable(key, tClass);
    }

    public void remove(String key) {
        newMMKV().remove(key);
    }

    /**
     * Removes the key from the ID-selected store only. remove and clear act on the default store.
     */
    public void removeMMKEY(String key) {
        getMMKVById().removeValueForKey(key);
    }

    /**
     * Also wipes the mmapID entry, so after a restart getMMKVById uses MMID unless init runs again
     * with an ID.
     */
    public void clear() {
        newMMKV().clearAll();
    }


    /**
     * Opened once and then reused. It is protected so a subclass can supply a different store.
     */
    protected MMKV newMMKV() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, CKY);
        }
        return mmkv;
    }


    /**
     * The object, and everything it references, must be Serializable. Otherwise the IOException is
     * printed and nothing is saved. Base64.DEFAULT output is ASCII with line breaks, which
     * getObject's decode accepts.
     */
    public void putObject(String key, Object object) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = null;
        try {
            oo = new ObjectOutputStream(bo);
            // 将对象放到OutputStream中
            oo.writeObject(object);
            // 将对象转换成byte数组，并将其进行base64编码
            saveString(key, new String(Base64.encode(bo.toByteArray(),
                    Base64.DEFAULT)));

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bo.close();
                if (oo != null) {
                    oo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing key returns null without decoding, and a failed read also returns null because
     * object stays unset. The cast to T is unchecked, so a wrong type shows up as
     * ClassCastException in the caller. Text that isn't valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public <T> T getObject(String key) {
        if (newMMKV().contains(key)) {
            String objectVal = getString(key);
            Object object = null;
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bi = new ByteArrayInputStream(buffer);
            ObjectInputStream oi = null;
            try {
                oi = new ObjectInputStream(bi);
                object = oi.readObject();

            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bi.close();
                    if (oi != null) {
                        oi.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return (T) object;
        }
        return null;
    }
}
