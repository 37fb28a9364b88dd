/*
 * Holds one image address as text; it is null until set, and nothing here checks its form.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 启动页/引导页/广告页的一张图片
 */
public class ImageBean extends BaseBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
