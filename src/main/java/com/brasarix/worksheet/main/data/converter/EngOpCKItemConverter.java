/*
 * Turns a list of EngOpCKItems into a JSON string and back with the Gson instance from getGson().
 * Unlike the converters that use "", a missing list is stored as null here.
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;
import com.brasarix.worksheet.main.data.bean.EngOpCKItems;

import java.lang.reflect.Type;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 分部工序关联的符合项
 */
public class EngOpCKItemConverter extends BaseGsonPropertyConverter<List<EngOpCKItems>, String> {
    @Override
    public List<EngOpCKItems> convertToEntityProperty(String databaseValue) {
        // Only null is short-circuited; an empty string still goes to Gson.
        if (databaseValue == null) {
            return null;
        } else {
            Type listType = new TypeToken<List<EngOpCKItems>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<EngOpCKItems> entityProperty) {
        // Null and empty lists are both stored as null, so an empty list reads back as null rather
        // than as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
