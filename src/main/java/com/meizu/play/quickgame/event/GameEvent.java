/*
 * Game-state event that does not extend ApiEvent. It holds an action code from the ACTION_
 * constants, an optional message and two flags. setStart, setShow and setAction return this, so
 * the flags can be set in one chained expression after construction.
 */
package com.meizu.play.quickgame.event;

public class GameEvent {
    /**
     * isStart and isShow both start false and change only through their setters or direct writes.
     */
    public boolean isStart;
    public boolean isShow;
    public int action;
    public String msg;
    /**
     * The action codes run from 1 to 9 with no gaps, but the constructor and setAction accept any
     * integer.
     */
    public static final int ACTION_START_OR_EXIT = 1;
    public static final int ACTION_SHOW_CLOSED_BTN = 2;
    public static final int ACTION_ON_HIDE = 3;
    public static final int ACTION_OFF_HIDE = 4;
    public static final int ACTION_ON_SHOW = 5;
    public static final int ACTION_OFF_SHOW = 6;
    public static final int ACTION_EXCEPTION= 7;
    public static final int ACTION_EXIT= 8;
    public static final int ACTION_GET_VERSION = 9;


    public GameEvent(int action) {
        this.action = action;
    }

    /**
     * msg has no setter, so this constructor or a direct field write is the only way to supply it.
     */
    public GameEvent(int action, String msg) {
        this.action = action;
        this.msg = msg;
    }

    public boolean isStart() {
        return isStart;
    }

    public GameEvent setStart(boolean start) {
        isStart = start;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public GameEvent setShow(boolean show) {
        isShow = show;
        return this;
    }

    public int getAction() {
        return action;
    }

    public GameEvent setAction(int action) {
        this.action = action;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "GameEvent{" +
                "isStart=" + isStart +
                "isShow=" + isShow +
                "action=" + action +
                "msg=" + msg +
                '}';
    }
}
