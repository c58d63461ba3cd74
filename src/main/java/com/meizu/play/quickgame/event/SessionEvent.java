/*
 * Session storage request. actionName selects setItem, getItem, removeItem or clear through the
 * ACTION_NAME_ constants, while key and value carry the entry. actionName is fixed at construction
 * because it has no setter.
 */
package com.meizu.play.quickgame.event;

public class SessionEvent extends ApiEvent {

    public static final String ACTION_NAME_SET_ITEM = "setItem";
    public static final String ACTION_NAME_GET_ITEM = "getItem";
    public static final String ACTION_NAME_REMOVE_ITEM = "removeItem";
    public static final String ACTION_NAME_CLEAR = "clear";

    public String actionName;
    /**
     * key and value start null and are filled through setters; nothing here requires either one
     * for any action.
     */
    public String key;
    public String value;

    public SessionEvent(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }
}
