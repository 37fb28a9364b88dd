/*
 * Shows a full-width drop-down popup of selectable items and writes each selection change back
 * into BranchWorkSheetVM. screenType picks which VM list fills the adapter and which VM field
 * receives the adapter's whole list after every tap. The constructor measures the content once the
 * list exists, so showTop can place the popup above an anchor. The single-argument showAsDropDown
 * stretches it down to the screen bottom.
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
import com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM;

import java.util.List;

import org.ixlario.app.library.base.utils.LogUtil;

/**
 * Desc: 自定义下拉列表
 */
public class BranchWorkSheetMultiChoiceListPopup extends PopupWindow {
    private Context mContext;
    private View mContentView;
    private RecyclerView mListView;
    private MutilSelectAdapter mAdapter;
    private LayoutInflater mInflater;
    /**
     * Values outside 1 to 3 leave the adapter with a null list and turn every write-back into a
     * no-op.
     */
    private int screenType = 1;//1：项目；2：计划；3：部门类型
    private BranchWorkSheetVM branchWorkSheetVM;

    public BranchWorkSheetMultiChoiceListPopup(Context context, BranchWorkSheetVM vm, int screenType) {
        super(context);
        mContext = context;
        branchWorkSheetVM = vm;
        this.screenType = screenType;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.main_layout_popup_select_list, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗体的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的高
        setBackgroundDrawable(new ColorDrawable());//其他属性的设置
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);//设置弹出窗体可点击
        // Returning true consumes ACTION_OUTSIDE, so it never reaches the popup's own
        // outside-touch handling; other events pass through.
        setTouchInterceptor((v1, event) -> {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        });
        initView();
        initListener();
        // Measured after initView because showTop reads the measured width and height.
        getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
    }

    //设置列表数据
    public void setSelectedItems(List items){
        if(mAdapter != null){
            mAdapter.setList(items);
        }
    }

    private void initView() {
        mListView = mContentView.findViewById(R.id.rcy_list);
        List dataList = null;
        if(screenType == 1){
            dataList = branchWorkSheetVM.getSelectedProjectItemList();
        }else  if(screenType == 2){
            dataList = branchWorkSheetVM.selectedPlanItems.getValue();
        }else  if(screenType == 3){
            dataList = branchWorkSheetVM.selectedDepTypeItems.getValue();
        }
        mAdapter = new MutilSelectAdapter(dataList);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position)->{
            // A child-view click writes the list back without toggling anything; item is only
            // logged.
            PopupListItem item = mAdapter.getData().get(position);
            setselectedItems();
            LogUtil.d("CustomMultiChoiceListPopup:" + "position=" + position + ",projectItem=" + item);
            adapter.notifyItemChanged(position);
        });
        mAdapter.setOnItemClickListener((adapter, view, position)->{
            ProjectItem item = mAdapter.getData().get(position);
            // The tapped item is flipped in place, then the entire adapter list is pushed to the
            // VM, not only the changed item.
            item.isSelect = !item.isSelect;
            setselectedItems();
            adapter.notifyItemChanged(position);
            LogUtil.d("CustomMultiChoiceListPopup:" + "position=" + position + ",projectItem=" + item);
        });
    }

    private void setselectedItems(){
        if(screenType == 1){
            // The project list is set on the LiveData directly, while plan and department-type
            // lists go through VM setters.
            branchWorkSheetVM.selectedProjectItems.setValue(mAdapter.getData());
        }else  if(screenType == 2){
            branchWorkSheetVM.setSelectedPlanItems(mAdapter.getData());
        }else  if(screenType == 3){
            branchWorkSheetVM.setSelectedDepTypeItem(mAdapter.getData());
        }
    }

    public void showTop(View parent) {
        int offsetX = (parent.getWidth() - getContentView().getMeasuredWidth()) / 2;
        // The base offset is the anchor's bottom edge; subtracting both heights lifts the popup
        // fully above it, e.g. anchor 120 and content 400 give -520.
        int offsetY = -(getContentView().getMeasuredHeight() + parent.getHeight());
        showAsDropDown(parent, offsetX, offsetY, Gravity.START);
    }

    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        // WRAP_CONTENT is measured UNSPECIFIED so content reports its natural size; any other
        // value, MATCH_PARENT included, is measured EXACTLY.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the space below the anchor's visible bottom, e.g.
        // 2340 minus 600 gives 1740; showTop calls the four-argument overload and skips this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
