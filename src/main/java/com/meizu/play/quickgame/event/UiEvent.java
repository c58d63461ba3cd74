/*
 * Describes a UI request chosen by type: a toast, an alert dialog, a loading indicator, or hiding
 * that indicator. The type is required at construction. The other fields are optional texts,
 * colors, a show-cancel flag, a duration and a message, set later through setters and starting
 * null, false or 0. This class does not record which fields each type uses; it stores whatever is
 * set.
 */
package com.meizu.play.quickgame.event;

public class UiEvent extends ApiEvent {
    public String title;
    public String content;
    public String cancelText;
    /**
     * The colors are plain strings with no format check, so any text passed in is kept as is.
     */
    public String cancelColor;
    public String confirmText;
    public String confirmColor;
    /**
     * showCancel starts false and stays off unless setShowCancel(true) is called.
     */
    public boolean showCancel;
    public int type;
    /**
     * duration starts at 0 and accepts any int, with no unit or range enforced here.
     */
    public int duration;
    public String message;
    /**
     * The type codes are 1 through 4, but the constructor and setType store any int, including
     * values outside this set.
     */
    public static final  int       TYPE_TOAST        = 1;
    public static final  int       TYPE_ALERT        = 2;
    public static final  int       TYPE_LOADING      = 3;
    public static final  int       TYPE_HIDE_LOADING = 4;

    public UiEvent(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getCancelColor() {
        return cancelColor;
    }

    public void setCancelColor(String cancelColor) {
        this.cancelColor = cancelColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getConfirmColor() {
        return confirmColor;
    }

    public void setConfirmColor(String confirmColor) {
        this.confirmColor = confirmColor;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    /**
     * Quotes every string field, so a null title prints as title='null', and prints the numbers
     * and the flag bare.
     */
    @Override
    public String toString() {
        return "UiEvent{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", cancelText='" + cancelText + '\'' +
                ", cancelColor='" + cancelColor + '\'' +
                ", confirmText='" + confirmText + '\'' +
                ", confirmColor='" + confirmColor + '\'' +
                ", showCancel=" + showCancel +
                ", type=" + type +
                ", duration=" + duration +
                ", message='" + message + '\'' +
                '}';
    }
}
