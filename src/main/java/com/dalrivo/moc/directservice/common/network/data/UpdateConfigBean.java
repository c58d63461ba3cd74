/*
 * Models the response for update configuration. A code and message wrap a Value holding a normal
 * upgrade and an emphasised upgrade, each given as a version string with a frequency. Unlike the
 * sibling beans, it has no redirect field.
 */
package com.dalrivo.moc.directservice.common.network.data;

public class UpdateConfigBean {
    public int code;
    public String message;

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public Value value;

    @Override
    public String toString() {
        return "UpdateConfigBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", value=" + value +
                '}';
    }

    public static class Value {
        /**
         * The frequencies are ints that read 0 when absent, while the version strings read null.
         */
        public int emphasisUpgradeFrequence;// 重点升级频率
        public String emphasisUpgradeVersion;// 重点升级版本
        public int upgradeFrequence;// 升级频率
        public String upgradeVersion;// 新版本

        @Override
        public String toString() {
            return "Value{" +
                    "emphasisUpgradeFrequence=" + emphasisUpgradeFrequence +
                    ", emphasisUpgradeVersion='" + emphasisUpgradeVersion + '\'' +
                    ", upgradeFrequence=" + upgradeFrequence +
                    ", upgradeVersion='" + upgradeVersion + '\'' +
                    '}';
        }
    }
}
