/*
 * Turns a layout resource id and its root view into the matching binding class for three layouts,
 * and lists the mappers of the libraries this module depends on. A layout id is first mapped to a
 * small local number, and the root view of a known layout must carry that layout's exact tag
 * string or the call throws. Tag strings map back to layout ids, and local property ids map to
 * names, through two nested tables that load on first use.
 */
package org.ixlario.app.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ixlario.app.lib.common.databinding.CommonActivityScancodeBindingImpl;
import org.ixlario.app.lib.common.databinding.CommonActivityWebviewBindingImpl;
import org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONACTIVITYSCANCODE = 1;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_COMMONLAYOUTBASEBAR = 3;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 3. A missing key reads as 0, which
   * is why 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_scancode, LAYOUT_COMMONACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_webview, LAYOUT_COMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_base_bar, LAYOUT_COMMONLAYOUTBASEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss gives 0, so any layout outside the three skips the tag checks and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYSCANCODE: {
          // The tag must equal this exact string, layout/common_activity_scancode_0. A tag from
          // another layout or variant throws instead of returning null.
          if ("layout/common_activity_scancode_0".equals(tag)) {
            return new CommonActivityScancodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_scancode is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEW: {
          if ("layout/common_activity_webview_0".equals(tag)) {
            return new CommonActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBASEBAR: {
          if ("layout/common_layout_base_bar_0".equals(tag)) {
            return new CommonLayoutBaseBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_base_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches here, so a known layout whose first view has a tag still ends in null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map and becomes 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 have names here, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new me.majiajie.pagerbottomtabstrip.DataBinderMapperImpl());
    result.add(new org.ixlario.app.library.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonbar");
      sKeys.put(2, "eventHandler");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_activity_scancode_0", R.layout.common_activity_scancode);
      sKeys.put("layout/common_activity_webview_0", R.layout.common_activity_webview);
      sKeys.put("layout/common_layout_base_bar_0", R.layout.common_layout_base_bar);
    }
  }
}
