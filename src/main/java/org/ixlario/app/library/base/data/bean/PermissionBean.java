/*
 * Holds one permission entry with its URL, name, icon and sort key, and nests further entries in
 * children, so a list of these forms a tree; every member is a plain getter or setter with no
 * checks.
 */
package org.ixlario.app.library.base.data.bean;

import java.util.List;

/**
 * One node of the permission tree that getAppTree returns. resourceSort is a numeric string, and
 * children is null for a leaf.
 */
public class PermissionBean extends BaseBean {
    private String resourceUrl;
    private String resourceName;
    private String resourceIcon;
    /**
     * Kept as text, so sorting by it as a string puts "10" before "9"; StringUtils.toInt turns it
     * into a number, giving 0 for anything that is not a whole number.
     */
    private String resourceSort;
    private List<PermissionBean> children;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceIcon() {
        return resourceIcon;
    }

    public void setResourceIcon(String resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public String getResourceSort() {
        return resourceSort;
    }

    public void setResourceSort(String resourceSort) {
        this.resourceSort = resourceSort;
    }

    public List<PermissionBean> getChildren() {
        return children;
    }

    /**
     * The list given is stored as is, not copied, so later changes to it show here.
     */
    public void setChildren(List<PermissionBean> children) {
        this.children = children;
    }
}
