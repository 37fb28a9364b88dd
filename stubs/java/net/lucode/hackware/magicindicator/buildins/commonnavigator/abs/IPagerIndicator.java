// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator: the mark under the current
// title, given the title views and the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The title views, in order; their bounds share the indicator's coordinates.
     */
    void onPositionDataProvide(List<View> titleViews);
}
