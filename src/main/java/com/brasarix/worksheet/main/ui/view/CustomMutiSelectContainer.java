/*
 * A LinearLayout that shows selected options as removable chips inside a wrapping LineFeedLayout,
 * with a hint text and a drop-down arrow. setItems rebuilds the chips from a SparseArray keyed by
 * each item's index. Tapping a chip removes it from the array and the layout, clears its selection
 * and reports it to the listener. The hint returns when the array empties. addTextItem adds plain
 * chips that are not tracked in items. The styled attributes set the hint and the arrow's
 * visibility.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.PopupListItem;
import com.brasarix.worksheet.main.data.bean.ProjectItem;

import org.ixlario.app.library.base.utils.LogUtil;

/**
 * 显示多选的容器：显示已选择的选项，点击可删除
 */
public class CustomMutiSelectContainer extends LinearLayout {

  private LineFeedLayout       lineFeedLayout    = null;
  /**
   * Keyed by PopupListItem.index; chip taps remove entries by that key.
   */
  private SparseArray<ProjectItem> items;
  private ImageView            dropIv;
  private onClickItemListener  onClickItemListener;
  private TextView             hintTv;

  public interface onClickItemListener {
    void onClickItem(PopupListItem item);
  }

  public CustomMutiSelectContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context, attrs);
  }

  public CustomMutiSelectContainer(Context context) {
    this(context, null);
  }

  public CustomMutiSelectContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initViews(Context context, AttributeSet attrs) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.main_layout_custom_multiselect_list, this);
    lineFeedLayout = view.findViewById(R.id.ll_multi_container);
    dropIv = view.findViewById(R.id.iv_drop_down);
    hintTv = view.findViewById(R.id.tv_def_text1);
    hintTv.setVisibility(VISIBLE);
    items = new SparseArray<>();
    // attrs may be null through the one-argument constructor; the hint is then absent and the
    // arrow defaults to visible.
    final TypedArray attributes = context.obtainStyledAttributes(
            attrs,                          //Attribute set
            R.styleable.main_custom_muti_container);   //Styleable ID
    String mHint = attributes.getString(R.styleable.main_custom_muti_container_main_hint);
    if (!TextUtils.isEmpty(mHint)) {
      setHint(mHint);
    }

    boolean mRightImgVisible = attributes.getBoolean(R.styleable.main_custom_muti_container_main_right_img_visible, true);
    dropIv.setVisibility(mRightImgVisible ? VISIBLE : GONE);

    // TypedArray must be recycled once it has been read.
    attributes.recycle();
  }

  public void setItems(SparseArray<ProjectItem> items) {
    // Keeps the caller's array rather than a copy, so chip removals also change the caller's data.
    this.items = items;
    lineFeedLayout.removeAllViews();
    hintTv.setVisibility(GONE);
    // The hint is hidden first and shown again only for an empty array.
    if (items.size() == 0) hintTv.setVisibility(VISIBLE);

    if (lineFeedLayout != null) {
      // Iterates by keyAt, so chips appear in ascending key order.
      for (int i = 0; i < items.size(); i++) {
        addItem(items.get(items.keyAt(i)));
      }
    }
  }


  /**
   * Adds only the chip view; it neither hides the hint nor puts the item into items.
   */
  public void addItem(PopupListItem item) {
    SelectedTextView selectedTextView = new SelectedTextView(getContext());
    selectedTextView.setText(item.name);
    selectedTextView.setOnClickListener(v -> {
      items.remove(item.index);

      if (onClickItemListener != null) {
        LogUtil.d("CustomMutiSelectContainer:addItem=>onClickItem");
        // isSelect is cleared only when a listener is set; without one the chip still disappears
        // but the item keeps its flag.
        item.isSelect = false;
        onClickItemListener.onClickItem(item);
      }
      lineFeedLayout.removeView(selectedTextView);
      if (items != null && items.size() == 0) {
        hintTv.setVisibility(VISIBLE);
      }
    });
    lineFeedLayout.addView(selectedTextView);
  }

  /**
   * Its chips' click only detaches the view; items and hint visibility are left alone.
   */
  public void addTextItem(String text) {
    if (hintTv.getVisibility() == VISIBLE) hintTv.setVisibility(GONE);
    LogUtil.d("addTextItem:text=" + text);
    SelectedTextView selectedTextView = new SelectedTextView(getContext());
    selectedTextView.setText(text);
    selectedTextView.setOnClickListener(v -> {
      lineFeedLayout.removeView(selectedTextView);
    });
    getContainer().addView(selectedTextView);
    requestLayout();
  }

  public LineFeedLayout getContainer() {
    return lineFeedLayout;
  }


  /**
   * Removes all chips but leaves the items array unchanged.
   */
  public void clear() {
    getContainer().removeAllViews();
    hintTv.setVisibility(VISIBLE);
  }

  public void setOnClickItemListener(onClickItemListener onClickItemListener) {
    this.onClickItemListener = onClickItemListener;
  }


  /**
   * Makes the hint visible even while chips are shown.
   */
  public void setHint(String hint) {
    if (hintTv.getVisibility() == GONE) hintTv.setVisibility(VISIBLE);
    hintTv.setHint(hint);
  }

  /**
   * expand and collapse only animate the arrow and track no state, so calling expand twice replays
   * the 0°-to-180° turn.
   */
  public void expand() {
    rotateArrow(dropIv, true);
  }

  public void collapse() {
    rotateArrow(dropIv, false);

  }

  /**
   * 旋转箭头
   *
   * @param isFlipVertical true 时从0°转到180°，否则从180°转回0°
   */
  public void rotateArrow(ImageView view, boolean isFlipVertical) {
    // The pivot is the view's centre; if the view has not been laid out yet, its size is 0 and the
    // pivot falls on the top-left corner. setFillAfter keeps the final angle after the 100 ms
    // animation.
    float pivotX = view.getWidth() / 2f;
    float pivotY = view.getHeight() / 2f;

    float fromDegrees = 0f;
    float toDegrees = 180.0f;

    if (!isFlipVertical) {
      fromDegrees = 180.0f;
      toDegrees = 0.0f;
    }
    RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
    animation.setDuration(100);
    animation.setFillAfter(true);
    view.startAnimation(animation);
  }
}
