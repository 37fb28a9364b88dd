/*
 * Converts a single OwnerIdObject to and from a JSON string with the Gson instance from getGson().
 * Neither method checks its input, so null or empty values pass straight to Gson.
 */
package com.brasarix.worksheet.main.data.converter;

import com.brasarix.worksheet.main.data.bean.OwnerIdObject;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 工序任务创建者
 */
public class OwnerIdObjectCoverter extends BaseGsonPropertyConverter<OwnerIdObject, String> {
    @Override
    public OwnerIdObject convertToEntityProperty(String databaseValue) {
        return getGson().fromJson(databaseValue, OwnerIdObject.class);
    }

    @Override
    public String convertToDatabaseValue(OwnerIdObject entityProperty) {
        return getGson().toJson(entityProperty);
    }
}
