/*
 * Plain data holder for a user's profile fields, login token and a list of sites, each site
 * carrying an object id, code and name.
 */
package com.brasarix.worksheet.login.data.bean;

import java.util.List;

import org.ixlario.app.library.base.data.bean.BaseBean;

public class UserInfo extends BaseBean {

    public String departmentName;
    public String profilePhotoUrl;
    public String token;
    public String userDingId;
    public String userId;
    public String userName;
    public List<Site> sites;

    /**
     * Non-static inner class, so each Site instance is tied to an enclosing UserInfo instance.
     */
    public class Site extends BaseBean {

        public String ObjectId;
        public String SiteCode;
        public String SiteName;
    }
}
