package com.lorderen.jsbridge.jsapiutil.map;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import app.bridge.AppConfig2;
import app.bridge.BridgeResult;

import com.alibaba.fastjson.JSONObject;

/**
 * 获取定位 (transparent, no UI). Location is a device: this answers with the last position the
 * system knows (GPS, then network); without one, or without the permission, it answers failure.
 * The result goes back through AppConfig2.getLocationListener() (see ActivityLauncher).
 */
public class LocationTransparentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeResult result;
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                JSONObject data = new JSONObject();
                data.put("latitude", location.getLatitude());
                data.put("longitude", location.getLongitude());
                result = new BridgeResult(BridgeResult.SUCCESS_CODE, data.toJSONString());
            } else {
                result = new BridgeResult(BridgeResult.FAILURE_CODE, "获取定位失败", null);
            }
        } catch (SecurityException e) {
            result = new BridgeResult(BridgeResult.FAILURE_CODE, "没有定位权限", null);
        }
        AppConfig2.getInstance().getLocationListener().onResult(result.toJson());
        finish();
    }
}
