/*
 * Maps this module's layout resources to their binding classes for the Android data-binding
 * runtime. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds LoginActivityLaunchBindingImpl
 * for the one known layout. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a BR id back into its property name. collectDependencies lists the
 * mappers of other libraries and modules, so layouts not handled here can be resolved by them.
 */
package com.brasarix.worksheet.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.login.databinding.LoginActivityLaunchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_LOGINACTIVITYLAUNCH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_launch, LAYOUT_LOGINACTIVITYLAUNCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and falls through to the null return, which leaves the layout
    // to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag names the layout variant that was inflated, and the binding is chosen
      // from it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYLAUNCH: {
          // Only the tag with suffix _0 is accepted. Because the layout id already matched, any
          // other tag throws instead of returning null.
          if ("layout/login_activity_launch_0".equals(tag)) {
            return new LoginActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_launch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the tag is checked; the method then returns null as
    // it does for unknown ones.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when localId is outside the ids 0 to 44 stored below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below, each from another package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.main.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.push.DataBinderMapperImpl());
    result.add(new me.majiajie.pagerbottomtabstrip.DataBinderMapperImpl());
    result.add(new org.ixlario.app.lib.common.DataBinderMapperImpl());
    result.add(new org.ixlario.app.library.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the map in a nested class means it is built only when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/login_activity_launch_0", R.layout.login_activity_launch);
    }
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 45 covers the ids 0 to 44 in BR. Each entry must match BR's constant, or
     * convertBrIdToString returns the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(1, "EventHandler");
      sKeys.put(0, "_all");
      sKeys.put(2, "canClick");
      sKeys.put(3, "clickEvent");
      sKeys.put(4, "commonbar");
      sKeys.put(5, "curActivity");
      sKeys.put(6, "data");
      sKeys.put(7, "enableShowClear");
      sKeys.put(8, "eventHandler");
      sKeys.put(9, "id");
      sKeys.put(10, "info");
      sKeys.put(11, "inputString");
      sKeys.put(12, "isRead");
      sKeys.put(13, "item");
      sKeys.put(14, "jsonContent");
      sKeys.put(15, "jsonDate");
      sKeys.put(16, "jsonRoom");
      sKeys.put(17, "mListAdapter");
      sKeys.put(18, "mState");
      sKeys.put(19, "mainVm");
      sKeys.put(20, "messageContent");
      sKeys.put(21, "messageTitle");
      sKeys.put(22, "mySheetsDataVM");
      sKeys.put(23, "onRefreshListener");
      sKeys.put(24, "onSrlRefresh");
      sKeys.put(25, "onUpdateClick");
      sKeys.put(26, "previewPhotoReceiver");
      sKeys.put(27, "readStatus");
      sKeys.put(28, "refusalCause");
      sKeys.put(29, "refusalCauseVisible");
      sKeys.put(30, "reminderReason");
      sKeys.put(31, "reminderReasonVisible");
      sKeys.put(32, "screened");
      sKeys.put(33, "search");
      sKeys.put(34, "searchHeader");
      sKeys.put(35, "sendTimeStr");
      sKeys.put(36, "speed");
      sKeys.put(37, "speedVisible");
      sKeys.put(38, "supplyPhotoAdapter");
      sKeys.put(39, "suspendReason");
      sKeys.put(40, "suspendReasonVisible");
      sKeys.put(41, "tabListener");
      sKeys.put(42, "user");
      sKeys.put(43, "vm");
      sKeys.put(44, "workSheetDetail");
    }
  }
}
