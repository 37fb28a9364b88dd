/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is first
 * turned into a small local code, then the root view's tag string picks and builds the matching
 * binding class. The reverse path turns a tag string back into a layout resource id, and a
 * separate table turns numeric binding-variable ids into their names. Both string tables sit in
 * nested holder classes that are filled on first use. collectDependencies returns the mappers of
 * other modules alongside this one.
 */
package com.brasarix.worksheet.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.databinding.MainActivityBranchChildWorksheetDetailBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivityBranchworksheetDetailBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivityMainBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivityNormalworksheetDetailBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivitySplashBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivityWelcomeBindingImpl;
import com.brasarix.worksheet.main.databinding.MainActivityWorkSheetBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentBranchworksheetBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentHomeBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentMineBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentMsgBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentMsgListBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentMySheetDataBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentNormalworksheetBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentPersoninfoBindingImpl;
import com.brasarix.worksheet.main.databinding.MainFragmentWorkbenchBindingImpl;
import com.brasarix.worksheet.main.databinding.MainInspectionLayoutBindingImpl;
import com.brasarix.worksheet.main.databinding.MainItemMySheetBindingImpl;
import com.brasarix.worksheet.main.databinding.MainItemMySheetBindingV21Impl;
import com.brasarix.worksheet.main.databinding.MainItemNormalWorkSheetBindingImpl;
import com.brasarix.worksheet.main.databinding.MainItemNormalWorkSheetLargeBindingImpl;
import com.brasarix.worksheet.main.databinding.MainLayoutChecklistItemBindingImpl;
import com.brasarix.worksheet.main.databinding.MainLayoutChooseItemBindingImpl;
import com.brasarix.worksheet.main.databinding.MainLayoutEquipmentlistItemBindingImpl;
import com.brasarix.worksheet.main.databinding.MainLayoutSearchHeaderBindingImpl;
import com.brasarix.worksheet.main.databinding.MainMsgItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables filled once during class initialization, so every
 * instance behaves the same and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 25 with no gaps. 0 is left out because SparseIntArray.get returns 0
   * for a missing key, so a code of 0 always means the layout is not one of this module's.
   */
  private static final int LAYOUT_MAINACTIVITYBRANCHCHILDWORKSHEETDETAIL = 1;

  private static final int LAYOUT_MAINACTIVITYBRANCHWORKSHEETDETAIL = 2;

  private static final int LAYOUT_MAINACTIVITYMAIN = 3;

  private static final int LAYOUT_MAINACTIVITYNORMALWORKSHEETDETAIL = 4;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 5;

  private static final int LAYOUT_MAINACTIVITYWELCOME = 6;

  private static final int LAYOUT_MAINACTIVITYWORKSHEET = 7;

  private static final int LAYOUT_MAINFRAGMENTBRANCHWORKSHEET = 8;

  private static final int LAYOUT_MAINFRAGMENTHOME = 9;

  private static final int LAYOUT_MAINFRAGMENTMINE = 10;

  private static final int LAYOUT_MAINFRAGMENTMSG = 11;

  private static final int LAYOUT_MAINFRAGMENTMSGLIST = 12;

  private static final int LAYOUT_MAINFRAGMENTMYSHEETDATA = 13;

  private static final int LAYOUT_MAINFRAGMENTNORMALWORKSHEET = 14;

  private static final int LAYOUT_MAINFRAGMENTPERSONINFO = 15;

  private static final int LAYOUT_MAINFRAGMENTWORKBENCH = 16;

  private static final int LAYOUT_MAININSPECTIONLAYOUT = 17;

  private static final int LAYOUT_MAINITEMMYSHEET = 18;

  private static final int LAYOUT_MAINITEMNORMALWORKSHEET = 19;

  private static final int LAYOUT_MAINITEMNORMALWORKSHEETLARGE = 20;

  private static final int LAYOUT_MAINLAYOUTCHECKLISTITEM = 21;

  private static final int LAYOUT_MAINLAYOUTCHOOSEITEM = 22;

  private static final int LAYOUT_MAINLAYOUTEQUIPMENTLISTITEM = 23;

  private static final int LAYOUT_MAINLAYOUTSEARCHHEADER = 24;

  /**
   * The highest code, 25, equals the layout count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_MAINMSGITEM = 25;

  /**
   * Maps an R.layout resource id to its local code, sized for the 25 layouts so it need not grow
   * while the static block fills it. Each layout appears once here, even main_item_my_sheet, which
   * has two tag variants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Adding a layout needs four edits to stay consistent: a new constant, a put here, a switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup. If any is missing, lookups for
    // that layout fall back to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_branch_child_worksheet_detail, LAYOUT_MAINACTIVITYBRANCHCHILDWORKSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_branchworksheet_detail, LAYOUT_MAINACTIVITYBRANCHWORKSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_normalworksheet_detail, LAYOUT_MAINACTIVITYNORMALWORKSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_welcome, LAYOUT_MAINACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_work_sheet, LAYOUT_MAINACTIVITYWORKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_branchworksheet, LAYOUT_MAINFRAGMENTBRANCHWORKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, LAYOUT_MAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_msg, LAYOUT_MAINFRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_msg_list, LAYOUT_MAINFRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_my_sheet_data, LAYOUT_MAINFRAGMENTMYSHEETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_normalworksheet, LAYOUT_MAINFRAGMENTNORMALWORKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_personinfo, LAYOUT_MAINFRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_workbench, LAYOUT_MAINFRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_inspection_layout, LAYOUT_MAININSPECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_my_sheet, LAYOUT_MAINITEMMYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_normal_work_sheet, LAYOUT_MAINITEMNORMALWORKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_normal_work_sheet_large, LAYOUT_MAINITEMNORMALWORKSHEETLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_checklist_item, LAYOUT_MAINLAYOUTCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_choose_item, LAYOUT_MAINLAYOUTCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_equipmentlist_item, LAYOUT_MAINLAYOUTEQUIPMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_search_header, LAYOUT_MAINLAYOUTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_msg_item, LAYOUT_MAINMSGITEM);
  }

  /**
   * Builds the binding for a single-root layout. The resource id selects a switch case through its
   * local code, and the root view's tag must equal the expected "layout/<name>_0" string before
   * the constructor runs. Example: R.layout.main_fragment_home gives code 9, and a view tagged
   * "layout/main_fragment_home_0" yields a MainFragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turning the resource id into the dense 1..25 code lets the switch below use the private
    // constants as case labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown resource id reads as 0 and goes straight to the null return without touching the
    // view. A view from another module's layout is therefore never checked for a tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this case throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next. A
      // tag from the wrong layout, such as "layout/main_msg_item_0" arriving with
      // main_activity_main's id, raises IllegalArgumentException naming the expected layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYBRANCHCHILDWORKSHEETDETAIL: {
          if("layout/main_activity_branch_child_worksheet_detail_0".equals(tag)) {
            return new MainActivityBranchChildWorksheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_branch_child_worksheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYBRANCHWORKSHEETDETAIL: {
          if("layout/main_activity_branchworksheet_detail_0".equals(tag)) {
            return new MainActivityBranchworksheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_branchworksheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNORMALWORKSHEETDETAIL: {
          if("layout/main_activity_normalworksheet_detail_0".equals(tag)) {
            return new MainActivityNormalworksheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_normalworksheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWELCOME: {
          if("layout/main_activity_welcome_0".equals(tag)) {
            return new MainActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWORKSHEET: {
          if("layout/main_activity_work_sheet_0".equals(tag)) {
            return new MainActivityWorkSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_work_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTBRANCHWORKSHEET: {
          if("layout/main_fragment_branchworksheet_0".equals(tag)) {
            return new MainFragmentBranchworksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_branchworksheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOME: {
          if("layout/main_fragment_home_0".equals(tag)) {
            return new MainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if("layout/main_fragment_mine_0".equals(tag)) {
            return new MainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMSG: {
          if("layout/main_fragment_msg_0".equals(tag)) {
            return new MainFragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMSGLIST: {
          if("layout/main_fragment_msg_list_0".equals(tag)) {
            return new MainFragmentMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMYSHEETDATA: {
          if("layout/main_fragment_my_sheet_data_0".equals(tag)) {
            return new MainFragmentMySheetDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_my_sheet_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTNORMALWORKSHEET: {
          if("layout/main_fragment_normalworksheet_0".equals(tag)) {
            return new MainFragmentNormalworksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_normalworksheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTPERSONINFO: {
          if("layout/main_fragment_personinfo_0".equals(tag)) {
            return new MainFragmentPersoninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_personinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTWORKBENCH: {
          if("layout/main_fragment_workbench_0".equals(tag)) {
            return new MainFragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININSPECTIONLAYOUT: {
          if("layout/main_inspection_layout_0".equals(tag)) {
            return new MainInspectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_inspection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMYSHEET: {
          // The API-21 resource variant is tested first and gets its own binding class. Both tag
          // strings map to the same resource id, so the tag is the only way to tell which inflated
          // file the view came from.
          if("layout-v21/main_item_my_sheet_0".equals(tag)) {
            return new MainItemMySheetBindingV21Impl(component, view);
          }
          // This is the default-folder variant of the same layout; any other tag for this id falls
          // through to the exception below.
          if("layout/main_item_my_sheet_0".equals(tag)) {
            return new MainItemMySheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_my_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMNORMALWORKSHEET: {
          if("layout/main_item_normal_work_sheet_0".equals(tag)) {
            return new MainItemNormalWorkSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_normal_work_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMNORMALWORKSHEETLARGE: {
          if("layout/main_item_normal_work_sheet_large_0".equals(tag)) {
            return new MainItemNormalWorkSheetLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_normal_work_sheet_large is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTCHECKLISTITEM: {
          if("layout/main_layout_checklist_item_0".equals(tag)) {
            return new MainLayoutChecklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_checklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTCHOOSEITEM: {
          if("layout/main_layout_choose_item_0".equals(tag)) {
            return new MainLayoutChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTEQUIPMENTLISTITEM: {
          if("layout/main_layout_equipmentlist_item_0".equals(tag)) {
            return new MainLayoutEquipmentlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_equipmentlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTSEARCHHEADER: {
          if("layout/main_layout_search_header_0".equals(tag)) {
            return new MainLayoutSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_search_header is invalid. Received: " + tag);
        }
        // The last case accepts only the default-folder tag, like every case except
        // main_item_my_sheet.
        case  LAYOUT_MAINMSGITEM: {
          if("layout/main_msg_item_0".equals(tag)) {
            return new MainMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_msg_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 25 in this module. The switch has no
    // default because every local code has a case.
    return null;
  }

  /**
   * Multi-root variant taking the inflated root views. It returns null in every case and throws
   * only when the layout is known here and the first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, returning 0 for null
   * or unknown tags. Example: both "layout/main_item_my_sheet_0" and
   * "layout-v21/main_item_my_sheet_0" return R.layout.main_item_my_sheet.
   */
  @Override
  public int getLayoutId(String tag) {
    // This returns early for null without touching the holder class. A HashMap lookup of null
    // would also miss, so both paths agree on 0.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 26 tag entries
    // are built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded: a missing tag gives null from the map, which must become 0 rather
    // than be unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. For example, 19 gives "mainVm" and 0 gives
   * "_all", while ids outside 0..44 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block, which fills all 45 names at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of eight mappers on each call, one for each library or module named below.
   * The list is not cached, so each caller gets its own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the number of adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.brasarix.worksheet.push.DataBinderMapperImpl());
    result.add(new me.majiajie.pagerbottomtabstrip.DataBinderMapperImpl());
    result.add(new org.ixlario.app.lib.common.DataBinderMapperImpl());
    result.add(new org.ixlario.app.library.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Because it is a nested class, its static block runs
   * on its first use in convertBrIdToString rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 45 entries: keys 0 through 44 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Apart from "_all" at 0, the names take ids in character order, with uppercase before
      // lowercase. The names at ids 1 and 8 differ only in letter case and are separate variables
      // with separate ids.
      sKeys.put(1, "EventHandler");
      // Id 0 is "_all", the name data binding uses for a change to every property.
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

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId and loaded on its first lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 26 entries for 25 layouts because main_item_my_sheet has both a default and an
     * API-21 tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Tag strings take the form "<resource folder>/<layout name>_0" and must match the literals
      // in getDataBinder exactly. Otherwise a tag resolved here would be rejected when the binding
      // is built.
      sKeys.put("layout/main_activity_branch_child_worksheet_detail_0", com.brasarix.worksheet.main.R.layout.main_activity_branch_child_worksheet_detail);
      sKeys.put("layout/main_activity_branchworksheet_detail_0", com.brasarix.worksheet.main.R.layout.main_activity_branchworksheet_detail);
      sKeys.put("layout/main_activity_main_0", com.brasarix.worksheet.main.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_normalworksheet_detail_0", com.brasarix.worksheet.main.R.layout.main_activity_normalworksheet_detail);
      sKeys.put("layout/main_activity_splash_0", com.brasarix.worksheet.main.R.layout.main_activity_splash);
      sKeys.put("layout/main_activity_welcome_0", com.brasarix.worksheet.main.R.layout.main_activity_welcome);
      sKeys.put("layout/main_activity_work_sheet_0", com.brasarix.worksheet.main.R.layout.main_activity_work_sheet);
      sKeys.put("layout/main_fragment_branchworksheet_0", com.brasarix.worksheet.main.R.layout.main_fragment_branchworksheet);
      sKeys.put("layout/main_fragment_home_0", com.brasarix.worksheet.main.R.layout.main_fragment_home);
      sKeys.put("layout/main_fragment_mine_0", com.brasarix.worksheet.main.R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_msg_0", com.brasarix.worksheet.main.R.layout.main_fragment_msg);
      sKeys.put("layout/main_fragment_msg_list_0", com.brasarix.worksheet.main.R.layout.main_fragment_msg_list);
      sKeys.put("layout/main_fragment_my_sheet_data_0", com.brasarix.worksheet.main.R.layout.main_fragment_my_sheet_data);
      sKeys.put("layout/main_fragment_normalworksheet_0", com.brasarix.worksheet.main.R.layout.main_fragment_normalworksheet);
      sKeys.put("layout/main_fragment_personinfo_0", com.brasarix.worksheet.main.R.layout.main_fragment_personinfo);
      sKeys.put("layout/main_fragment_workbench_0", com.brasarix.worksheet.main.R.layout.main_fragment_workbench);
      sKeys.put("layout/main_inspection_layout_0", com.brasarix.worksheet.main.R.layout.main_inspection_layout);
      // Both variants map to the same resource id, so getLayoutId cannot tell them apart;
      // getDataBinder does that from the tag itself.
      sKeys.put("layout-v21/main_item_my_sheet_0", com.brasarix.worksheet.main.R.layout.main_item_my_sheet);
      sKeys.put("layout/main_item_my_sheet_0", com.brasarix.worksheet.main.R.layout.main_item_my_sheet);
      sKeys.put("layout/main_item_normal_work_sheet_0", com.brasarix.worksheet.main.R.layout.main_item_normal_work_sheet);
      sKeys.put("layout/main_item_normal_work_sheet_large_0", com.brasarix.worksheet.main.R.layout.main_item_normal_work_sheet_large);
      sKeys.put("layout/main_layout_checklist_item_0", com.brasarix.worksheet.main.R.layout.main_layout_checklist_item);
      sKeys.put("layout/main_layout_choose_item_0", com.brasarix.worksheet.main.R.layout.main_layout_choose_item);
      sKeys.put("layout/main_layout_equipmentlist_item_0", com.brasarix.worksheet.main.R.layout.main_layout_equipmentlist_item);
      sKeys.put("layout/main_layout_search_header_0", com.brasarix.worksheet.main.R.layout.main_layout_search_header);
      // A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing from this table can still be
      // bound by getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/main_msg_item_0", com.brasarix.worksheet.main.R.layout.main_msg_item);
    }
  }
}
