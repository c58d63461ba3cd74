package com.meizu.play.quickgame.net.entity;

import java.util.List;

/**
 * The game server's answer whose value is a list.
 */
public class HttpListResult<T> extends HttpResult<List<T>> {
    @Override
    public List<T> getData() {
        return value;
    }
}
