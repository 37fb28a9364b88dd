// Stand-in for BaseTabItem of PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.item): one item view of the
// bottom tab bar, checked and unchecked by the bar.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shows the item as the selected tab or not.
    public abstract void setChecked(boolean checked);
}
