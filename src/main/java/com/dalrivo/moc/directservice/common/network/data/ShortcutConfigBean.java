/*
 * Models the response for shortcut configuration. A code, message and redirect wrap a Value of
 * daily limits, channel white lists, a recommended-app list, exit settings and a flag for the
 * device model. The two daily limits are wrapper objects that pair a value with an online switch
 * starting at false. cancelFrequencyPerDay starts at 3, so these defaults remain wherever the
 * fields are not overwritten.
 */
package com.dalrivo.moc.directservice.common.network.data;

import java.util.List;

public class ShortcutConfigBean {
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
        return "ShortcutConfigBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", redirect='" + redirect + '\'' +
                ", value=" + value +
                '}';
    }

    public static class Value {
        public OpenFrequencyPerDay openFrequencyPerDay;//每日打开入口次数
        public UseTimePerDay useTimePerDay;//单日使用时长
        /**
         * A Value created through its constructor carries 3 here instead of 0 until the field is
         * assigned.
         */
        public int cancelFrequencyPerDay = 3;
        public List<String> whiteListChannel1; //1号渠道的白名单
        public List<String> whiteListChannel2; //2号渠道的白名单
        public List<RecommandGameInfo> gameShowVos; //推荐应用列表

        public int exitActionType;//退出动作类型
        public int exitFrequency;
        public boolean inPhoneModelList;//本机型是否在机型名单内

        @Override
        public String toString() {
            return "Value{" +
                    "openFrequencyPerDay=" + openFrequencyPerDay +
                    ", useTimePerDay=" + useTimePerDay +
                    ", cancelFrequencyPerDay=" + cancelFrequencyPerDay +
                    ", whiteListChannel1=" + whiteListChannel1 +
                    ", whiteListChannel2=" + whiteListChannel2 +
                    ", gameShowVos=" + gameShowVos +
                    ", exitActionType=" + exitActionType +
                    ", exitFrequency=" + exitFrequency +
                    ", inPhoneModelList=" + inPhoneModelList +
                    '}';
        }

        public static class UseTimePerDay {
            public long value;
            /**
             * online starts false and stays false unless it is assigned, while value has only the
             * primitive default of 0.
             */
            public boolean online = false;
        }

        public static class OpenFrequencyPerDay {
            public int value;
            public boolean online = false;
        }

        public static class RecommandGameInfo {
            public String packageName; //包名
            public String name; //应用名称
            public String iconUrl; //图标地址
            public int playCount; //使用次数
            public String simpleDesc; //游戏描述信息
            public String type;// 游戏类型
            /**
             * rpkId is a long here but an int in GameModePanelDataBean.ItemBean, so copying a
             * value from here to there needs a narrowing cast.
             */
            public long rpkId;//快应用id
        }
    }
}
