/*
 * Callbacks by which a presenter updates the game screen: messages and dialogs, splash, loading
 * progress, the unzip outcome, starting the game, and the envelope counts and point animation.
 */
package com.meizu.play.quickgame.view;

import com.meizu.play.quickgame.bean.QuickGameBean;

/**
 * What the game presenter asks of the game screen.
 */
public interface IGameAppView {
    void showSnackBar(String msg);

    void showSplashView(String imgFile);

    void showAddictedDialog(String message);

    void updateProgress(int progress);

    void startUnZip();

    void unZipSuccess();

    void unZipFail(String failMsg);

    void hideLoadingView();

    void startGame(QuickGameBean gameItemBean);

    void setEnvelopeNum(int redPackOpened, int redPack, boolean needAnimation);

    void doPointAnimation(int point);
}
