// Stand-in for DevUtils' dev.utils.app.JSONObjectUtils: JSON checks and writing through org.json.
package dev.utils.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Map;

public final class JSONObjectUtils {

    private JSONObjectUtils() {
    }

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean isJSON(String json) {
        if (json == null) {
            return false;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The map as JSON object text.
     */
    public static String toJson(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        return new JSONObject(map).toString();
    }
}
