package com.meizu.play.quickgame.hybrid;

/**
 * A callback into the page: the name of its JS function and the arguments to call it with.
 */
public class JsCmd {
    public String method;
    public String args;

    public static JsCmd from(String args) {
        JsCmd cmd = new JsCmd();
        cmd.args = args;
        return cmd;
    }

    public JsCmd setMethod(String method) {
        this.method = method;
        return this;
    }
}
