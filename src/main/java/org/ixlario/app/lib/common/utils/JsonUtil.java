/*
 * Gson wrappers converting between JSON text and objects, with one shared Gson for the
 * single-object methods.
 */
package org.ixlario.app.lib.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    private static Gson mGson = new Gson();

    /**
     * json字符串转化为对象
     */
    public static Object stringToObject(String json, Class classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    /**
     * 对象转化为json字符串
     */
    public static <T> String objectToString(T object) {
        return mGson.toJson(object);
    }


    public static <T> List<T> stringToList(String jsonString, Class<T> cls) {
        Gson gson = new Gson();
        List<T> ls = new ArrayList<T>();
        // Each array element is converted to cls one by one; input that is not a JSON array makes
        // getAsJsonArray throw.
        JsonArray arry = new JsonParser().parse(jsonString).getAsJsonArray();
        for (JsonElement jsonElement : arry) {
            ls.add(gson.fromJson(jsonElement, cls));
        }
        return ls;
    }

}
