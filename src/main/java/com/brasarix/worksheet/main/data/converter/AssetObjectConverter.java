/*
 * Converts a single AssetObj to and from a JSON string with the Gson instance from getGson().
 * Neither direction checks for null or empty input, so such values are left to Gson.
 */
package com.brasarix.worksheet.main.data.converter;

import com.brasarix.worksheet.main.data.bean.AssetObj;

import org.ixlario.app.library.base.data.converter.BaseGsonPropertyConverter;

/**
 * 资产类型
 */
public class AssetObjectConverter extends BaseGsonPropertyConverter<AssetObj, String> {
    @Override
    public AssetObj convertToEntityProperty(String databaseValue) {
        return getGson().fromJson(databaseValue, AssetObj.class);
    }

    @Override
    public String convertToDatabaseValue(AssetObj entityProperty) {
        return getGson().toJson(entityProperty);
    }
}
