package com.meizu.play.quickgame.event;

/**
 * The game's confirm dialog: a title and the texts of its left and right buttons.
 */
public class DialogEvent {
    public String title;
    public String leftText;
    public String rightText;

    public DialogEvent(String title, String leftText, String rightText) {
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getTitle() {
        return title;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    @Override
    public String toString() {
        return "DialogEvent{title='" + title + "', leftText='" + leftText + "', rightText='" + rightText + "'}";
    }
}
