package com.meizu.play.quickgame.helper.advertise;

import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.dalrivo.moc.directservice.activity.GameActivity;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.gdt.RewardVideoAdImpl;
import app.ad.gdt.RewardVideoAdListener;
import host.Host;

/**
 * A game's ads: at its start the game server's ads list picks the provider (the ad SDKs' stand-ins
 * fill no ads), then the game's banner, video and insert calls and the callbacks it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String GDT_NO_AD = "{\"code\":5004,\"msg\":\"no ad\"}";
    private static final String PANGLE_NO_AD = "{\"code\":20001,\"msg\":\"no ad\"}";
    private int scriptsBefore;

    @After
    public void tearDown() {
        if (Host.game() != null) {
            Host.close(Host.game());
        }
    }

    @Test
    public void eachGameGetsTheProviderOfItsSourceIdFromTheAdsList() throws Exception {
        // data/game/ads: tapper has no list of its own (the default: sourceId 1), stacker 2, archer 3.
        String[][] games = {{"com.example.tapper", GDT_NO_AD}, {"com.example.stacker", PANGLE_NO_AD},
                {"com.example.archer", "{\"code\":-2,\"msg\":\"广告加载失败\"}"}};
        for (String[] game : games) {
            open(game[0]);
            JsBridge.createBannerAd("banner-1", 10, 20, 300, 50);

            assertEquals(game[0], List.of(success("bannerAdvertiseError", game[1])), scripts(1));
            assertTrue(Host.server().received().stream().anyMatch(r -> r.path.equals("/api/public/game/zr/getAds")
                    && game[0].equals(r.query.get("packageName"))));
            Host.close(Host.game());
        }
    }

    @Test
    public void gdtBannerVideoAndInsertAnswerTheGame() throws Exception {
        GameActivity game = open("com.example.tapper");
        FrameLayout adLayer = game.findViewById(R.id.rl_ad_content);
        JsBridge.createBannerAd("banner-1", 10, 20, 300, 50);
        scripts(1);
        JsBridge.bannerAdvertiseShow("banner-1", 10, 20, 300, 50);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) adLayer.getChildAt(0).getLayoutParams();
        assertTrue(adLayer.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(List.of(10, 20, 300, 50), List.of(place.leftMargin, place.topMargin, place.width, place.height));
        JsBridge.bannerAdvertiseHide("banner-1");
        assertEquals(0, adLayer.getChildCount());
        JsBridge.bannerAdvertiseLoad("banner-1");
        scripts(2);
        JsBridge.bannerAdvertiseDestroy("banner-1");
        JsBridge.bannerAdvertiseShow("banner-1", 10, 20, 300, 50);
        assertEquals(0, adLayer.getChildCount());

        // Three video loads a minute (data/game/ads/default.json); the create loads at once.
        JsBridge.createRewardedVideoAd("video-1");
        scripts(3);
        JsBridge.videoAdvertiseLoad("video-1");
        scripts(4);
        JsBridge.videoAdvertiseLoad("video-1");
        scripts(5);
        JsBridge.videoAdvertiseLoad("video-1");
        // The SDK's callbacks for a video it filled.
        RewardVideoAdListener sdk = new RewardVideoAdListener((RewardVideoAdImpl) game.mAdvertiseHelper.mVideoHelper.getQuickGameMobgiAd());
        sdk.onADLoad();
        sdk.onReward();
        sdk.onADClose();
        JsBridge.createInsertAd("insert-1");
        scripts(10);
        JsBridge.createInsertAd("no-such-slot");

        assertEquals(List.of(success("bannerAdvertiseError", GDT_NO_AD), success("bannerAdvertiseError", GDT_NO_AD),
                success("videoAdvertiseError", GDT_NO_AD), success("videoAdvertiseError", GDT_NO_AD),
                success("videoAdvertiseError", GDT_NO_AD), success("videoAdvertiseError", "{\"code\":-5,\"msg\":\"广告请求过于频繁\"}"),
                success("videoAdvertiseLoad", ""), success("videoAdvertiseRewarded", ""), success("videoAdvertiseClose", ""),
                success("insertAdvertiseError", GDT_NO_AD), success("insertAdvertiseError", "{\"code\":-8,\"msg\":\"广告位 id 无效\"}")),
                scripts(11));
    }

    @Test
    public void pangleBannerClosesOnDestroyAndVideoLoadsHaveADailyLimit() throws Exception {
        // Opened again: the closed game's ad helpers take no more calls (nor count loads).
        Host.close(open("com.example.stacker"));
        open("com.example.stacker");
        JsBridge.createBannerAd("banner-1", 10, 20, 300, 50);
        scripts(1);
        JsBridge.bannerAdvertiseDestroy("banner-1");
        // Two video loads a day (data/game/ads/com.example.stacker.json).
        JsBridge.createRewardedVideoAd("video-1");
        scripts(3);
        JsBridge.videoAdvertiseLoad("video-1");
        scripts(4);
        JsBridge.videoAdvertiseLoad("video-1");
        JsBridge.createInsertAd("insert-1");

        assertEquals(List.of(success("bannerAdvertiseError", PANGLE_NO_AD), success("bannerAdvertiseClose", ""),
                success("videoAdvertiseError", PANGLE_NO_AD), success("videoAdvertiseError", PANGLE_NO_AD),
                success("videoAdvertiseError", "{\"code\":-6,\"msg\":\"单日广告请求过多\"}"),
                success("insertAdvertiseError", PANGLE_NO_AD)), scripts(6));
    }

    @Test
    public void disabledAdsAndAGameWithoutAdSlotsAnswerTheirCodes() throws Exception {
        // miner's list maps every id to -4, racer's has no slots (data/game/ads).
        open("com.example.miner");
        JsBridge.createBannerAd("banner-1", 10, 20, 300, 50);
        assertEquals(List.of(success("bannerAdvertiseError", "{\"code\":-4,\"msg\":\"广告已停用\"}")), scripts(1));
        Host.close(Host.game());
        open("com.example.racer");
        JsBridge.createRewardedVideoAd("video-1");
        assertEquals(List.of(success("videoAdvertiseError", "{\"code\":-200,\"msg\":\"UNKNOW_ERROR code = -200\"}")), scripts(1));
    }

    /** Opens the game by its deep link and runs until its ads are registered. */
    private GameActivity open(String pkg) throws Exception {
        GameActivity game = Host.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mzhap://mzgame/" + pkg + "/?__SRC__=" + Uri.encode("{\"packageName\":\"com.android.browser\"}"))));
        Host.drive(() -> game.mAdvertiseHelper.mBannerHelper.getQuickGameMobgiAd() != null);
        RunningGame.drain(game); // the engine runs main.js on its GL thread: the game's scripts are counted once it has
        scriptsBefore = Cocos2dxJavascriptJavaBridge.scripts().size();
        return game;
    }

    /** The scripts the game was sent since it opened, once there are n. */
    private List<String> scripts(int n) throws Exception {
        try {
            Host.drive(() -> Cocos2dxJavascriptJavaBridge.scripts().size() >= scriptsBefore + n);
        } catch (AssertionError e) {
            throw new AssertionError("timed out: " + scripts());
        }
        Host.runFor(100);
        return scripts();
    }

    private List<String> scripts() {
        List<String> all = Cocos2dxJavascriptJavaBridge.scripts();
        return new ArrayList<>(all.subList(scriptsBefore, all.size()));
    }
}
