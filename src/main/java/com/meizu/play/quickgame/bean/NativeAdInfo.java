/*
 * Holds the display data of one native ad: its id, title, description, icon and logo URLs, a list
 * of image URLs, button text and two int codes for creative and interaction type. It neither
 * extends the shared base class nor implements Serializable. Every accessor simply stores or
 * returns its field.
 */
package com.meizu.play.quickgame.bean;

import java.util.ArrayList;

public class NativeAdInfo {
    public String adId;
    public String title;
    public String desc;
    public String icon;
    public String logoUrl;
    public String clickBtnTxt;
    /**
     * creativeType and interactionType are raw ints that default to 0 when never set. This class
     * defines no constants for them.
     */
    public int    creativeType;
    public int    interactionType;
    /**
     * Declared as ArrayList rather than List, so setImgUrlList accepts only an ArrayList. The
     * getter returns that same list, which may be null.
     */
    public ArrayList<String> imgUrlList;

    public String getAdId() {
        return adId;
    }

    public String getClickBtnTxt() {
        return clickBtnTxt;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setClickBtnTxt(String clickBtnTxt) {
        this.clickBtnTxt = clickBtnTxt;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The output order differs from the declaration order: imgUrlList comes right after icon. It
     * is printed through ArrayList.toString, for example [a.png, b.png].
     */
    @Override public String toString() {
        return "NativeAdInfo{"
               + "adId='"
               + adId
               + '\''
               + ", title='"
               + title
               + '\''
               + ", desc='"
               + desc
               + '\''
               + ", icon='"
               + icon
               + '\''
               + ", imgUrlList="
               + imgUrlList
               + ", logoUrl='"
               + logoUrl
               + '\''
               + ", clickBtnTxt='"
               + clickBtnTxt
               + '\''
               + ", creativeType="
               + creativeType
               + ", interactionType="
               + interactionType
               + '}';
    }
}
