/*
 * Carries a title plus left and right click handlers for a bar layout to bind; the two shorter
 * constructors delegate to the three-argument one.
 */
package org.ixlario.app.lib.common.data.bean;

import android.view.View;

import org.ixlario.app.library.base.ui.page.BaseActivity;

/**
 * 通用顶部状态栏
 */
public class CommonBar {

    public CommonBar(String title,View.OnClickListener onleftclick){
        this(title,onleftclick,null);
    }
    /**
     * A left click finishes the given activity, and the right handler stays null.
     */
    public CommonBar(BaseActivity activity,String title){
        this(title,view -> activity.finish());
    }
    public CommonBar(String title,View.OnClickListener onleftclick,View.OnClickListener onrightclick){
        this.title =title;
        this.onLeftClick =onleftclick;
        this.onRightClick =onrightclick;
    }

    public String title;
    public View.OnClickListener onLeftClick;
    public View.OnClickListener onRightClick;
}
