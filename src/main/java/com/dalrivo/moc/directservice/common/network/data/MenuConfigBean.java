/*
 * Models the response for menu configuration. A code, message and redirect wrap a Value holding
 * two support switches, an expiry, center data and a list of menu entries. Value and its menu list
 * have a getter and setter beside the public fields. Each level's toString concatenates the level
 * below, so printing the top bean renders every menu and the center data.
 */
package com.dalrivo.moc.directservice.common.network.data;

import java.util.List;

public class MenuConfigBean {
    public int code;
    public String message;
    public String redirect;

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public Value value;

    @Override
    public String toString() {
        return "MenuConfigBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", redirect='" + redirect + '\'' +
                ", value=" + value +
                '}';
    }

    public static class Value {
        public boolean gloalMenuSupport;    // 菜单开关（true 打开， false 关闭）
		/**
		 * Like the menu switch above, this is a primitive boolean, so it reads false when no value
		 * is assigned.
		 */
		public boolean gloalRpkCenterSupport;
        /**
         * Being an int, expire reads 0 when it is not supplied; this class does not fix its unit.
         */
        public int expire;                  // 过期时间

        public Center centerData;

        public List<Menu> menuList;

        public List<Menu> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<Menu> menuList) {
            this.menuList = menuList;
        }

        @Override
        public String toString() {
            return "Value{" +
                    "gloalMenuSupport=" + gloalMenuSupport +
					", gloalRpkCenterSupport=" + gloalRpkCenterSupport +
                    ", expire=" + expire +
                    ", centerData=" + centerData +
                    ", menuList=" + menuList +
                    '}';
        }

        public static class Menu {
            public String name;
            public String type;
            public String content;
            public int animation;
            public String iconUrl;
            public boolean isNew;
            /**
             * updateTime is kept as a String here, unlike the long timestamp in QuickAppBean, so
             * any time comparison needs parsing by the caller.
             */
            public String updateTime;

            @Override
            public String toString() {
                return "Menu{" +
                        "name='" + name + '\'' +
                        ", type='" + type + '\'' +
                        ", content='" + content + '\'' +
                        ", animation=" + animation +
                        ", iconUrl='" + iconUrl + '\'' +
                        ", isNew=" + isNew +
                        ", updateTime='" + updateTime + '\'' +
                        '}';
            }
        }

        public static class Center {
            public String type;
            /**
             * Center pairs a type tag with a raw data string, and this class leaves the
             * interpretation of data by type to whoever reads it.
             */
            public String data;

            @Override
            public String toString() {
                return "Center{" +
                        "type='" + type + '\'' +
                        ", data='" + data + '\'' +
                        '}';
            }
        }
    }
}
