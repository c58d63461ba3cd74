/*
 * Defines the ad backend that each helper drives. setAdHelper registers the helper that receives
 * results, and the create, load, show, hide and destroy overloads cover interstitial, video and
 * banner ads. Banner ads use the style and parent-view forms.
 */
package com.meizu.play.quickgame.helper.advertise;

import android.view.ViewGroup;

import com.meizu.play.quickgame.bean.BannerStyleInfo;

public interface QuickGameAd {
    void onDestroy();

    void setAdHelper(BaseAdHelper adHelper);

    void createAd(String id, BaseAdHelper bannerHelper);
    void createAd(String id, BannerStyleInfo bannerStyleInfo, BannerAdHelper bannerAdHelper);

    void loadAd(String id);
    void loadAd(String id, BannerStyleInfo bannerStyleInfo);

    void showAd();
    void showAd(ViewGroup parentView);

    void showAd(ViewGroup parentView, BannerStyleInfo bannerStyleInfo);

    void destroyAd();

    void hideAd();

    void setAdToBottom(ViewGroup mParentView);
}
