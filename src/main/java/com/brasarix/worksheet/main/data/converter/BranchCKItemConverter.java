/*
 * Stores a list of BranchCKItem as JSON text and reads it back with the Gson instance from
 * getGson(), using TypeToken to keep the element type.
 */
package com.brasarix.worksheet.main.data.converter;

import com.google.gson.reflect.TypeToken;
import com.brasarix.worksheet.main.data.bean.BranchCKItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 分部工序关联的符合项
 */
public class BranchCKItemConverter extends BaseGsonPropertyConverter<List<BranchCKItem>, String> {
    @Override
    public List<BranchCKItem> convertToEntityProperty(String databaseValue) {
        // Null or empty text yields a new empty ArrayList rather than null, so callers can iterate
        // the result without a check.
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<BranchCKItem>>() {
            }.getType();
            return getGson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<BranchCKItem> entityProperty) {
        // Null and empty lists are both written as "", so either one reads back as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return getGson().toJson(entityProperty);
        }
    }
}
