/*
 * Command event for gestures that pairs a command code, CMD_OPEN or CMD_CLOSED, with a file path.
 */
package com.meizu.play.quickgame.event;

public class GesturesEvent {
    public String filePath;
    public int cmd;

    public static final int CMD_OPEN = 1;
    public static final int CMD_CLOSED = 2;
    public GesturesEvent(String filePath, int cmd) {
        this.filePath = filePath;
        this.cmd = cmd;
    }
    /**
     * This command-only constructor leaves filePath null, so getFilePath returns null until
     * setFilePath is called.
     */
    public GesturesEvent(int cmd){
        this.cmd = cmd;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
