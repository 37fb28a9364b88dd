/*
 * Stores a list of strings as a JSON array and reads it back with the Gson instance from
 * getGson(). For example, a list of "a" and "b" is stored as ["a","b"].
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class StringConverter extends BaseGsonPropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Null or empty text gives a new empty ArrayList, so the read side never hands back null
        // for those inputs.
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // Null and empty lists both become "", so both read back as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
