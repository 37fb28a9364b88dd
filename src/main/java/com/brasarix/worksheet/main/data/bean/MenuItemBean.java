/*
 * Describes one menu node by name, target URL, remote and local icon, and child nodes, nesting
 * through children. equals and hashCode use resourceName alone, so two nodes with the same name
 * match in list lookups and hash sets whatever their other fields hold.
 */
package com.brasarix.worksheet.main.data.bean;

import java.util.List;
import java.util.Objects;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 工作台菜单：一级为分组（children为其菜单项），二级为菜单项。图标取iconUrl，为空时用本地iconId。
 * Two menus are equal when their names are, so a fixed entry is not added twice next to one the
 * permissions already give.
 */
public class MenuItemBean extends BaseBean {
    private String resourceName;
    private String resourceUrl;
    private String iconUrl;
    /**
     * Primitive int, so it reads 0 when no local icon was set.
     */
    private int iconId;
    private List<MenuItemBean> children;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public List<MenuItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<MenuItemBean> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object o) {
        // Two nodes whose names are both null are equal, since Objects.equals treats two nulls as
        // equal.
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance equal a plain MenuItemBean with the same name.
        if (!(o instanceof MenuItemBean)) {
            return false;
        }
        return Objects.equals(resourceName, ((MenuItemBean) o).resourceName);
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal items always share a hash; a null
        // name hashes to 0.
        return Objects.hashCode(resourceName);
    }
}
