/*
 * Mutable rectangle: the constructor sets all four values at once, and each setter changes one
 * without checking the others, so a zero or negative width or height is kept as given.
 */
package com.meizu.play.quickgame.bean;

/**
 * Where a banner ad goes on the game screen, in pixels.
 */
public class BannerStyleInfo {
    /**
     * left and top place the corner; width and height measure from that corner.
     */
    public int left;
    public int top;
    public int width;
    public int height;

    public BannerStyleInfo(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "BannerStyleInfo{left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + '}';
    }
}
