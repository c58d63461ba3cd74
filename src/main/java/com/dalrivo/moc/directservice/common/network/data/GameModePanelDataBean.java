/*
 * Models the response for a game-mode panel. A status code, message and redirect wrap a list of
 * categories, and each category holds style settings and its own list of app entries.
 */
package com.dalrivo.moc.directservice.common.network.data;

import java.util.List;

/**
 * 游戏模式面板数据
 */
public class GameModePanelDataBean {
    public int code;
    public String message;
    public String redirect;
    /**
     * The list field has no default, so an absent list (null) and an empty list are separate
     * states for the caller to handle.
     */
    public List<TypeBean> value;

    public static class TypeBean {
        public String name;//分类名
        public int id;//id
        public int showName;//展示类型
        public String styleName;//风格样式名
        public int styleType;//风格样式类型
        public List<ItemBean> gameList;//应用列表
    }

    public static class ItemBean {
        public String packageName;//应用包名
        public String name;//应用名称
        public String icon;//应用图标
        public String simpleDescShort;//应用描述
        public int id;//id
        public int rpkId;//快应用id
        public boolean isMore;//是否是更多入口
        public String imageGrId;
        public String imageGrIdColor;
    }
}
