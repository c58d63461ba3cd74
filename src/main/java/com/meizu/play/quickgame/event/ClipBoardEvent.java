/*
 * Carries one clipboard request; the one-argument constructor leaves data null, which suits a
 * read, while the two-argument form carries the text to set.
 */
package com.meizu.play.quickgame.event;

/**
 * Action 1 sets the clipboard to data, action 2 reads it.
 */
public class ClipBoardEvent {
    public String data;
    public int action;

    public ClipBoardEvent(int action) {
        this.action = action;
    }

    public ClipBoardEvent(String data, int action) {
        this.data = data;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ClipBoardEvent{action=" + action + ", data='" + data + "'}";
    }
}
