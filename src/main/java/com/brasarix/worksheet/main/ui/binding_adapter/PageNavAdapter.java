/*
 * Builds the tabs of a PageNavigationView from a list of tab items and registers a listener for
 * tab selection.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;

import com.brasarix.worksheet.main.ui.MainActivity;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

@SuppressWarnings({"unused"})
public class PageNavAdapter {

    @BindingAdapter(value = {"ojItems", "onTabItemClickListener"}, requireAll = false)
    public static void initTabs(PageNavigationView pageNavigationView, ObservableArrayList<BaseTabItem> items,
                                MainActivity.OnTabItemClickListener onTabItemClickListener) {

        PageNavigationView.CustomBuilder builder = pageNavigationView.custom();

        // Tabs appear in list order, and items must be non-null.
        for (int i = 0; i < items.size(); i++) {
            builder.addItem(items.get(i));
        }
        // The listener is added to the object that build() returns, after all tabs are in place.
        builder.build().addTabItemSelectedListener(onTabItemClickListener);

    }
}
