// Stand-in for IOSStyle of DialogX (com.kongzue.dialogx.style): the served Material layouts with iOS-like button
// order and thin split lines.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    // Cancel on the left, OK on the right, split lines between the buttons.
    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_CANCEL};
    }

    @Override
    public int splitWidthPx() {
        return 1;
    }

    @Override
    public int splitColorRes(boolean light) {
        return light ? android.R.color.darker_gray : android.R.color.background_dark;
    }
}
