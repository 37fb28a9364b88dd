/*
 * Keeps a list of CKItem as a JSON string and turns it back into a list with the Gson instance
 * from getGson(). Missing values map to "" on the way out and to an empty list on the way in.
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;
import com.brasarix.worksheet.main.data.bean.CKItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class CKItemConverter extends BaseGsonPropertyConverter<List<CKItem>, String> {
    @Override
    public List<CKItem> convertToEntityProperty(String databaseValue) {
        // An empty or null string gives a new empty ArrayList, so this read side never returns
        // null for those inputs.
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<CKItem>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<CKItem> entityProperty) {
        if (entityProperty == null || entityProperty.size() == 0) {
            // A null list and an empty list are stored the same way, as "", so the difference
            // between them is lost.
            return "";
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
