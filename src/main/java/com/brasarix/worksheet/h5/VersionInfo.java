/*
 * Carries a single version name through its getter and setter; the value is null until set.
 */
package com.brasarix.worksheet.h5;

/**
 * H5包的版本信息，versionName为yyyyMMddHHmm加序号的字符串，按字符串比较新旧
 */
public class VersionInfo {
    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
