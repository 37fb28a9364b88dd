package org.ixlario.app.lib.common.data.bean;

import android.view.View;

/**
 * One entry of a menu: the text shown and what a tap on it does.
 */
public class ItemClickBean {
    private String name;
    private View.OnClickListener clickListener;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
