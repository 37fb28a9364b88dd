/*
 * Root data binding mapper for the app module: it turns layout IDs into binding objects, tag
 * strings into layout IDs, and variable IDs into names. The module registers no layouts of its
 * own, so both layout tables are empty and every binding or layout request here gives null or 0.
 * Real bindings come from the ten mappers returned by collectDependencies, which the binding
 * framework asks in turn. Only the variable-name table is filled.
 */
package com.brasarix.worksheet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get returns its default of 0 for every layout ID and the branches
   * below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A value above 0 would mean a layout of this module; 0 leaves the request to the dependency
    // mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Generated bindings choose their implementation from the root view's tag, so a view
        // without a tag cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For layouts with several root views, the first one carries the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not in the table, e.g. 45.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.login.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.main.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.push.DataBinderMapperImpl());
    result.add(new me.majiajie.pagerbottomtabstrip.DataBinderMapperImpl());
    result.add(new org.ixlario.app.lib.common.DataBinderMapperImpl());
    result.add(new org.ixlario.app.library.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * The keys must stay equal to the BR constants, because names are looked up by those IDs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Entries are added out of numeric order, but SparseArray keeps its keys sorted, so the
      // order of these calls makes no difference.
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
