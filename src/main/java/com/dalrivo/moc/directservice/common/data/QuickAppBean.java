package com.dalrivo.moc.directservice.common.data;

/**
 * Any field not filled in stays null, and updateTime stays 0.
 */
public class QuickAppBean {
    public String packageName;  //应用包名
    public String title;  //应用标题
    public String description;  //应用描述
    public String iconUrl;  //应用图标地址
    public String type;  //类型
    public long updateTime;  // 更新时间
}
