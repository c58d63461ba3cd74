/*
 * Describes a drawing surface size with optional scaling, either one uniform scale or separate
 * width and height scales. The four constructors fill different subsets of these values and leave
 * the rest at zero. For example, new SurfaceEvent(720, 1280, 1.5f) has scale 1.5 while scaleW and
 * scaleH stay 0.
 */
package com.meizu.play.quickgame.event;

public class SurfaceEvent extends ApiEvent {
    public int width;
    public int height;
    public float scale;//等比例缩放
    /**
     * scaleW and scaleH have getters but no setters, so only the four-argument constructor or a
     * direct field write sets them.
     */
    public float scaleW, scaleH;//不等比例缩放

    public SurfaceEvent() {
    }

    public SurfaceEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SurfaceEvent(int width, int height, float scale) {
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public SurfaceEvent(int width, int height, float scaleW, float scaleH) {
        this.scaleW = scaleW;
        this.scaleH = scaleH;
        this.width = width;
        this.height = height;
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

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScaleW() {
        return scaleW;
    }

    public float getScaleH() {
        return scaleH;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    /**
     * Prints width, height, scale and the API name, but not scaleW or scaleH.
     */
    @Override
    public String toString() {
        return "SurfaceEvent{" +
                "width=" + width +
                ", height=" + height +
                ", scale=" + scale +
                ", api=" + getApiName() +
                '}';
    }
}
