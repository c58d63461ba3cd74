/*
 * Options for showing a text input keyboard: default text, a maximum length, multiline and
 * confirm-hold flags, and confirm and input type strings. The only constructor takes no arguments,
 * so every option starts null, 0 or false and is filled through setters. Nothing here checks
 * maxLength for negative values or validates the type strings.
 */
package com.meizu.play.quickgame.event;

public class keyBoardEvent {
    public String defaultText;
    /**
     * maxLength starts at 0 when it is not set; this class gives 0 no special meaning.
     */
    public int maxLength;
    public boolean isMultiline;
    /**
     * confirmHold starts false, like isMultiline, until its setter is called.
     */
    public boolean confirmHold;
    public String confirmType;
    public String inputType;

    public keyBoardEvent() {

    }

    public boolean isConfirmHold() {
        return confirmHold;
    }

    public void setConfirmHold(boolean confirmHold) {
        this.confirmHold = confirmHold;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isMultiline() {
        return isMultiline;
    }

    public void setMultiline(boolean multiline) {
        isMultiline = multiline;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Builds the text with a StringBuilder and quotes the three strings, so a fresh instance
     * prints as keyBoardEvent{defaultText='null', maxLength=0, isMultiline=false, ...}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("keyBoardEvent{");
        sb.append("defaultText='").append(defaultText).append('\'');
        sb.append(", maxLength=").append(maxLength);
        sb.append(", isMultiline=").append(isMultiline);
        sb.append(", confirmHold=").append(confirmHold);
        sb.append(", confirmType='").append(confirmType).append('\'');
        sb.append(", inputType='").append(inputType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
