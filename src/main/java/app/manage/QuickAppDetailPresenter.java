package app.manage;

import app.contract.Subscription;

/**
 * Operations the detail page forwards to its presenter. Every one is keyed by the app's package
 * name.
 */
interface QuickAppDetailPresenter extends Subscription {

    /**
     * 清除快应用数据
     * @param packageName
     */
    void openApp(String packageName);

    /**
     * 卸载快应用
     */
    void uninstallApp(String packageName);

    /**
     * 加载快应用详情
     */
    void loadDetail(String packageName);

    /**
     * 设置快应用消息开关
     * @param packageName
     * @param enabled
     */
    void setPushEnabled(String packageName, boolean enabled);

    /**
     * 设置快应用链接开关
     * @param packageName
     * @param enabled
     */
    void setUrlEnabled(String packageName, boolean enabled);

}
