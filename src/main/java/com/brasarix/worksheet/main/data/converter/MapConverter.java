/*
 * Stores a list of string-to-string maps as JSON text and reads it back with the Gson instance
 * from getGson(). For example, a list holding one map from "k" to "v" is stored as [{"k":"v"}].
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class MapConverter extends BaseGsonPropertyConverter<List<Map<String, String>>, String> {
    @Override
    public List<Map<String, String>> convertToEntityProperty(String databaseValue) {
        // Null or empty text gives a new empty ArrayList, never null.
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<Map<String, String>>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<Map<String, String>> entityProperty) {
        // Null and empty lists are both written as "", which reads back as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
