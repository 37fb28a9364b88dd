/*
 * Application class that publishes itself through static fields when it is created, owns an
 * app-wide ViewModelStore, and caches permission lists read from preferences. setPermission saves
 * a JSON array string and rebuilds the cache. getPermission rebuilds the cache whenever it is
 * empty, then looks lists up by resource URL. init must be called separately to register with the
 * picture selector library.
 */
package org.ixlario.app.library.base.app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixlario.app.library.base.BuildConfig;
import org.ixlario.app.library.base.data.bean.PermissionBean;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.SPUtils;
import org.ixlario.app.library.base.utils.StringUtils;
import org.json.JSONArray;

public class BaseApplication extends Application implements ViewModelStoreOwner, IApp , CameraXConfig.Provider {
  public static BaseApplication appContext;
  protected static BaseApplication mApplication;
  public static Uri schemeData;
  private ViewModelStore mAppViewModelStore;
  private Map<String , List<PermissionBean>>  permissionMap = new HashMap<>();

  public static BaseApplication getApplication() {
    return mApplication;
  }

  public void init() {
    PictureAppMaster.getInstance().setApp(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Both static fields hold this instance only after onCreate runs; before that, they and the
    // ViewModelStore are null.
    appContext = this;
    mApplication = this;
    LogUtil.enableLog(BuildConfig.DEBUG);
    mAppViewModelStore = new ViewModelStore();
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return mAppViewModelStore;
  }

  @Override
  public Context getAppContext() {
    return this;
  }

  @Override
  public CameraXConfig getCameraXConfig() {
    return null;
  }

  @Override
  public PictureSelectorEngine getPictureSelectorEngine() {
    return null;
  }

  public void setPermission(String permission){
    SPUtils.getInstance().put( "permission",permission ,true);
    initPermission();
  }

  public List<PermissionBean> getPermission(String key){
    // An empty map triggers a reload on every call, so if nothing is stored or nothing parses,
    // each lookup re-reads preferences.
    if (permissionMap.isEmpty()){
      initPermission();
    }
    List<PermissionBean> ret = permissionMap.get(key);
    // Unknown keys get a new empty list rather than null, while known keys get the list held in
    // the map.
    return  ret == null ? new ArrayList<>() : ret;
  }

  // Rebuilds the permission map from the stored JSON array, keyed by resource URL
  private void initPermission(){
    permissionMap.clear();
    String permissions = SPUtils.getInstance().getString("permission");
    if (StringUtils.isEmpty(permissions)) return ;
    Map<String,List<PermissionBean>> tmp = new HashMap<>();
    try {
      JSONArray array = new JSONArray(permissions);
      for (int i = 0; i < array.length(); i++) {
        PermissionBean bean = GsonUtils.fromJson(array.getString(i),PermissionBean.class);
        tmp.put(bean.getResourceUrl(),bean.getChildren());
      }
    }catch (Exception e){

    }
    // Entries parsed before a bad array element are kept, because tmp is merged after the
    // exception is swallowed. If a resource URL repeats, its last entry wins.
    permissionMap.putAll(tmp);
  }
}
