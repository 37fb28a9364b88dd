/*
 * A data-bound row for an EquipmentListItem with an arrow that toggles an expandable section.
 * setItem binds the item and installs a callback on it, so code holding the item can expand or
 * collapse this row. expand and collapse check the current state first, which keeps the arrow
 * angle in step with the section.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.EquipmentListItem;
import com.brasarix.worksheet.main.databinding.MainLayoutEquipmentlistItemBinding;
import com.brasarix.worksheet.main.ui.adapter.OnClickCollapseEvent;

public class EquipmentItemLayout extends RelativeLayout {

  MainLayoutEquipmentlistItemBinding binding = null;
  LayoutInflater layoutInflater;

  public EquipmentItemLayout(Context context) {
    this(context, null, 0);
  }

  public EquipmentItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EquipmentItemLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    initViews();
  }

  private void initViews() {
    // attachToRoot true puts the bound layout under this view.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.main_layout_equipmentlist_item, this, true);
    binding.ivArrow.setOnClickListener(view -> {
      // Direction is taken from the state before the toggle: a collapsed row rotates to 180° and
      // then opens.
      rotateArrow(binding.ivArrow, !isExpand());
      binding.expandableLayout.toggle();
    });
  }


  public void setItem(EquipmentListItem item) {
    binding.setVariable(BR.item, item);
    // Each setItem overwrites the item's callback, so the item drives whichever layout bound it
    // last.
    item.onClickCollapseEvent = new OnClickCollapseEvent() {
      @Override
      public void onCollapse() {
        collapse();
      }

      @Override
      public void onClickExpand() {
        expand();
      }

      @Override
      public void onRest() {

      }
    };
  }


  public boolean isExpand() {
    return binding.expandableLayout.isExpanded();
  }

  public void expand() {
    // Guarded so a repeated call does not replay the arrow animation.
    if (!isExpand()) {
      rotateArrow(binding.ivArrow, true);
      binding.expandableLayout.expand();
    }
  }


  public void collapse() {

    if (isExpand()) {
      rotateArrow(binding.ivArrow, false);
      binding.expandableLayout.collapse();
    }

  }

  /**
   * 旋转箭头
   *
   * @param isFlipVertical true 时从0°转到180°，否则从180°转回0°
   */
  private void rotateArrow(ImageView view, boolean isFlipVertical) {
    // Rotates about the view's centre for 100 ms and keeps the final angle through setFillAfter.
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
