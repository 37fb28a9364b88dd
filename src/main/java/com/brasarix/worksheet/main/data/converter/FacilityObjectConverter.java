/*
 * Converts a single FacilityObj to and from a JSON string with the Gson instance from getGson().
 * Null and empty inputs get no handling here and pass straight to Gson.
 */
package com.brasarix.worksheet.main.data.converter;

import com.brasarix.worksheet.main.data.bean.FacilityObj;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 机构类型
 */
public class FacilityObjectConverter extends BaseGsonPropertyConverter<FacilityObj, String> {
    @Override
    public FacilityObj convertToEntityProperty(String databaseValue) {
        return getGson().fromJson(databaseValue, FacilityObj.class);
    }

    @Override
    public String convertToDatabaseValue(FacilityObj entityProperty) {
        return getGson().toJson(entityProperty);
    }
}
