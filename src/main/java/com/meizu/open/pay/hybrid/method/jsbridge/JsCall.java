/*
 * Builds a "javascript:" URL that calls a method with literal arguments, and runs it in a WebView.
 * Callers chain create, setMethod and the add methods, then call execute or toString. Arguments
 * are kept as ready-made text, in the order added. For example,
 * create("bridge").setMethod("cb").addStringArg("ok").addInt(1) gives
 * javascript:bridge.cb("ok",1).
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Javascript Call
 */
public class JsCall {
    public String target;
    public String method;
    public ArrayList<String> args;

    public JsCall(String target) {
        this.target = target;
    }

    public static JsCall create(String target) {
        return new JsCall(target);
    }

    public JsCall addArg(String arg) {
        if (args == null) {
            args = new ArrayList<>();
        }

        args.add(arg);
        return this;
    }

    public JsCall setMethod(String method) {
        this.method = method;
        return this;
    }

    public JsCall addStringArg(String arg) {
        // The value is wrapped in double quotes and its contents are left unchanged.
        addArg("\"" + arg + "\"");
        return this;
    }

    @Override public String toString() {
        StringBuilder buffer = new StringBuilder("javascript:");

        // With an empty target the URL is just javascript:method(...).
        if (!TextUtils.isEmpty(target)) {
            buffer.append(target + ".");
        }
        if (!TextUtils.isEmpty(method)) {
            buffer.append(method + "(");
        } else {
            // The method is checked here, so execute also throws when none was set.
            throw new IllegalArgumentException("js method required!");
        }
        final int s = args != null ? args.size() : 0;

        for (int i = 0; i < s; i++) {
            buffer.append(args.get(i));
            // Commas go only between arguments, so no arguments gives "cb()" and two give
            // "cb(a,b)".
            if (i < s - 1) {
                buffer.append(",");
            }
        }

        buffer.append(")");

        return buffer.toString();
    }

    public JsCall addBoolean(boolean b) {
        addArg(Boolean.toString(b));
        return this;
    }

    public JsCall addInt(int arg) {
        addArg(Integer.toString(arg));
        return this;
    }

    public JsCall clearArgs() {
        // The next addArg starts a fresh list.
        this.args = null;
        return this;
    }

    public void execute(WebView webView) throws IllegalArgumentException {
        // A null view returns before the method check, so nothing is thrown.
        if (webView == null) {
            return;
        }
        final String jsCall = toString();
        webView.loadUrl(jsCall);
    }
}
