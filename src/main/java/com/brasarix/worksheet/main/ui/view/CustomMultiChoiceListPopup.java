/*
 * A PopupWindow that lists selectable items for one filter category, chosen by screenType. The
 * constructor inflates the content, sets the window flags and builds the adapter from the view
 * model's current list for that category. It then attaches the click handlers and measures the
 * content, so showTop can compute its offsets before anything is shown. Each tap writes the whole
 * adapter list back to the matching view-model field, so the view model is the state shared with
 * the caller. For a screenType outside 1 to 3, no list is read and nothing is written back.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.PopupListItem;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.ui.adapter.MutilSelectAdapter;
import com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM;

import java.util.List;

import org.ixlario.app.library.base.utils.LogUtil;

public class CustomMultiChoiceListPopup extends PopupWindow {

  private Context mContext;

  private LayoutInflater mInflater;

  private View mContentView;

  private RecyclerView mListView;

  private MutilSelectAdapter mAdapter;

  /**
   * 筛选类型：1 项目，2 计划，3 部门类型
   */
  private int                screenType         = 1;

  /**
   * Source of the initial items and target of every write-back.
   */
  private NormalWorkSheetsVM normalWorkSheetsVM;


  public CustomMultiChoiceListPopup(Context context, NormalWorkSheetsVM normalWorkSheetsVM, int screenType) {
    super(context);
    mContext = context;
    this.normalWorkSheetsVM = normalWorkSheetsVM;
    this.screenType = screenType;

    this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.mContentView = mInflater.inflate(R.layout.main_layout_popup_select_list, null);
    setContentView(this.mContentView);
    // 设置PopupWindow 的宽
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // 设置PopupWindow 的高
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 设置PopupWindow 的背景
    this.setBackgroundDrawable(new ColorDrawable());
    // 设置PopupWindow 是否可获取焦点
    this.setFocusable(true);
    // 设置PopupWindow 是否能响应外部点击事件
    this.setOutsideTouchable(true);
    // 设置PopupWindow 是否能响应点击事件
    this.setTouchable(true);
    // 拦截PopupWindow 外部的触摸事件
    this.setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);

    // initView must run first, because initListener registers on mAdapter, which initView creates.
    initView();
    initListener();

    // Measures before showing so that getMeasuredWidth and getMeasuredHeight are valid in showTop.
    // The WRAP_CONTENT height maps to UNSPECIFIED, so the content reports its natural height.
    getContentView().measure(makeDropDownMeasureSpec(this.getWidth()),
            makeDropDownMeasureSpec(this.getHeight()));
  }

  /**
   * Replaces the adapter's data; it does nothing only while mAdapter is null.
   */
  public void setSelectedItems(List items) {
    if (mAdapter != null) {
      mAdapter.setList(items);
    }
  }


  private void initView() {
    mListView = mContentView.findViewById(R.id.rcy_list);
    List list = null;
    // Picks the current list for the category: projects come through a getter, while plans and
    // department types are read straight from LiveData values.
    if (screenType == 1) list = normalWorkSheetsVM.getSelectedProjectItemList();
    else if (screenType == 2) list = normalWorkSheetsVM.selectedPlanItems.getValue();
    else if (screenType == 3) list = normalWorkSheetsVM.selectedDepTypeItems.getValue();

    mAdapter = new MutilSelectAdapter(list);
    mListView.setLayoutManager(new LinearLayoutManager(mContext));
    mListView.setAdapter(mAdapter);
  }

  private void initListener() {

    // A child-view click does not change isSelect; it republishes the list and redraws the row.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      PopupListItem projectItem = mAdapter.getData().get(position);
      setselectedItems();
      LogUtil.d("CustomMultiChoiceListPopup:position=" + position + ",projectItem=" + projectItem);
      adapter.notifyItemChanged(position);
    });

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      ProjectItem projectItem = mAdapter.getData().get(position);
      // Toggles the flag in place on the shared item object, then pushes the whole list to the
      // view model and redraws only this row.
      projectItem.isSelect = !projectItem.isSelect;
      setselectedItems();
      adapter.notifyItemChanged(position);
      LogUtil.d("CustomMultiChoiceListPopup:position=" + position + ",projectItem=" + projectItem);
    });
  }

  private void setselectedItems() {

    // Publishes the full list, selected and unselected items alike. Category 1 sets the LiveData
    // directly; the others go through view-model setters.
    if (screenType == 1) normalWorkSheetsVM.selectedProjectItems.setValue(mAdapter.getData());
    else if (screenType == 2) normalWorkSheetsVM.setSelectedPlanItems(mAdapter.getData());

    else if (screenType == 3) normalWorkSheetsVM.setSelectedDepTypeItem(mAdapter.getData());
  }


  /**
   * 设置popWindow 显示在正上方，
   */
  public void showTop(View anchor) {
    // 水平方向相对锚点居中
    int xOff = (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2;

    // showAsDropDown places the popup below the anchor, so moving it up by content height plus
    // anchor height puts its bottom at the anchor's top. For example, an anchor 100 tall and
    // content 300 tall give yOff = -400.
    int yOff = -(getContentView().getMeasuredHeight() + anchor.getHeight());

    // 向上偏移popWindow，显示在锚点上方
    showAsDropDown(anchor, xOff, yOff, Gravity.START);

  }

  /**
   * Turns a LayoutParams constant into a MeasureSpec: WRAP_CONTENT becomes UNSPECIFIED, and
   * anything else becomes EXACTLY with the constant's size bits.
   */
  private static int makeDropDownMeasureSpec(int measureSpec) {
    int mode;
    if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
      mode = View.MeasureSpec.UNSPECIFIED;
    } else {
      mode = View.MeasureSpec.EXACTLY;
    }
    return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
  }

  @Override
  public void showAsDropDown(View anchor) {
    // On API 24 and above, the height is set to the space from the anchor's visible bottom to the
    // screen bottom; for example, a 2000-pixel display and a bottom of 600 give 1400. Only the
    // one-argument call goes through this override; showTop uses the four-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect visibleFrame = new Rect();
      anchor.getGlobalVisibleRect(visibleFrame);
      int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
      setHeight(height);
    }
    super.showAsDropDown(anchor);
  }
}
