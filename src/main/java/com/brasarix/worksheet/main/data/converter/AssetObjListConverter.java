/*
 * Stores a list of AssetObj as JSON text and rebuilds it with the Gson instance from getGson(). A
 * missing list is written as an empty string and read back as an empty list.
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;
import com.brasarix.worksheet.main.data.bean.AssetObj;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class AssetObjListConverter extends BaseGsonPropertyConverter<List<AssetObj>, String> {
    @Override
    public List<AssetObj> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the element type AssetObj at runtime. A plain
            // List class would lose it to erasure, leaving Gson no element type to build.
            Type listType = new TypeToken<List<AssetObj>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<AssetObj> entityProperty) {
        // Null and empty lists both become "", which the read side turns into a new empty
        // ArrayList.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
