/*
 * Turns a list of OwnerIdObject into a JSON string for storage and back again, using the Gson
 * instance from getGson().
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;
import com.brasarix.worksheet.main.data.bean.OwnerIdObject;

import java.lang.reflect.Type;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class AppointedExecutorObjectConverter extends BaseGsonPropertyConverter<List<OwnerIdObject>, String> {
    @Override
    public List<OwnerIdObject> convertToEntityProperty(String databaseValue) {
        // A null column gives a null list. Any non-null string, even an empty one, goes to Gson.
        if (databaseValue == null) {
            return null;
        } else {
            Type listType = new TypeToken<List<OwnerIdObject>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<OwnerIdObject> entityProperty) {
        // Null and empty lists are both stored as null, so an empty list reads back as null rather
        // than as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
