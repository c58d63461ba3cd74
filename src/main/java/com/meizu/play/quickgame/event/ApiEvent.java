/*
 * Base event holding an API name; setApiName returns this, so creating an event and tagging it fit
 * in one expression.
 */
package com.meizu.play.quickgame.event;

public class ApiEvent {
    public String apiName;

    public String getApiName() {
        return apiName;
    }

    public ApiEvent setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }
}
