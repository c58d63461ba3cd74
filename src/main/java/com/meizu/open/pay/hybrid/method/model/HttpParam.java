package com.meizu.open.pay.hybrid.method.model;

/** One name/value pair of a form request. */
public class HttpParam {
    public final String name;
    public final String value;

    public HttpParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
