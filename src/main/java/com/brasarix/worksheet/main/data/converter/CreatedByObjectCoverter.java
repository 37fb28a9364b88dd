/*
 * Converts a single CreatedByObject to and from a JSON string with the Gson instance from
 * getGson(). It adds no null or empty checks of its own.
 */
package com.brasarix.worksheet.main.data.converter;

import com.brasarix.worksheet.main.data.bean.CreatedByObject;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

public class CreatedByObjectCoverter extends BaseGsonPropertyConverter<CreatedByObject, String> {
    @Override
    public CreatedByObject convertToEntityProperty(String databaseValue) {
        return getGson().fromJson(databaseValue, CreatedByObject.class);
    }

    @Override
    public String convertToDatabaseValue(CreatedByObject entityProperty) {
        return getGson().toJson(entityProperty);
    }
}
