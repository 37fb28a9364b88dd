/*
 * A LinearLayout that, while its flag is set, can take ACTION_UP away from its children and notify
 * a listener. All other actions follow the default interception.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 能否拦截事件的自定义LinearLayout
 */
public class InterceptLinearlayout extends LinearLayout {
  private boolean isIntercept = false;
  private onInterceptListener onInterceptListener;

  public InterceptLinearlayout(Context context) {
    super(context);
  }

  public InterceptLinearlayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InterceptLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {

    // Only the release event is intercepted on demand; down and move events still reach the
    // children as usual.
    if (event.getAction() == MotionEvent.ACTION_UP)
      return isIntercept();
    else
    return super.onInterceptTouchEvent(event);
  }

  /**
   * Not a pure getter: when the flag is true and a listener is set, each call fires onIntercept,
   * including the call made during touch interception.
   */
  public boolean isIntercept() {
    if (isIntercept && getOnInterceptListener() != null) {
      getOnInterceptListener().onIntercept();
    }
    return this.isIntercept;
  }

  public void setIntercept(boolean intercept) {
    isIntercept = intercept;
  }

  public interface onInterceptListener {
    void onIntercept();
  }

  public onInterceptListener getOnInterceptListener() {
    return onInterceptListener;
  }

  public void setOnInterceptListener(onInterceptListener onInterceptListener) {
    this.onInterceptListener = onInterceptListener;
  }
}
