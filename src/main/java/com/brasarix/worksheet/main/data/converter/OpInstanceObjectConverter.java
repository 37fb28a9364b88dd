/*
 * Converts a single OpInstanceObj to and from a JSON string with the Gson instance from getGson().
 * There is no null or empty check in either direction, so Gson alone decides how such values turn
 * out.
 */
package com.brasarix.worksheet.main.data.converter;

import com.brasarix.worksheet.main.data.bean.OpInstanceObj;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 工序实例类型
 */
public class OpInstanceObjectConverter extends BaseGsonPropertyConverter<OpInstanceObj, String> {
    @Override
    public OpInstanceObj convertToEntityProperty(String databaseValue) {
        return getGson().fromJson(databaseValue, OpInstanceObj.class);
    }

    @Override
    public String convertToDatabaseValue(OpInstanceObj entityProperty) {
        return getGson().toJson(entityProperty);
    }
}
