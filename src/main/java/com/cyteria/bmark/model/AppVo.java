/*
 * Groups the apps of one type under that type's name, a plain holder of the name and its list of
 * AppItem entries.
 */
package com.cyteria.bmark.model;

import java.util.List;

/**
 * One app type with its apps.
 */
public class AppVo {
    private String appTypeName;
    private List<AppItem> appList;

    public String getAppTypeName() {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName) {
        this.appTypeName = appTypeName;
    }

    public List<AppItem> getAppList() {
        return appList;
    }

    public void setAppList(List<AppItem> appList) {
        this.appList = appList;
    }
}
