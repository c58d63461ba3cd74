/*
 * Chain step that shows the game-quit recommendation dialog. It runs only when the shortcut
 * component reports a badge count of 2, the source channel is not whitelisted, and the per-day
 * show cap has not been reached. In every other case, or if the dialog fails to show, the request
 * is forwarded. A shown dialog is recorded for rate limiting and statistics and marks the request
 * handled. The dialog's exit button then continues the chain through DialogExitListener.
 */
package app.recommend.chain;

import android.app.Activity;

import com.meizu.play.quickgame.utils.Utils;
import com.dalrivo.moc.directservice.mzplatform.recommand.RecommendDialog;
import com.dalrivo.moc.directservice.statistics.RuntimeStatisticsManager;

import ext.game.app.core.runtime.registry.ComponentRegistry;
import app.recommend.ui.RecommendUtil;
import e.j.a.a.b.shortcut.ShortcutSupport;

public class ShowRecommendHandler extends  RequestHandler{

    public Activity activity;

    public ShowRecommendHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleRequest(RequestInfo requestInfo) {

        ShortcutSupport shortcutHelper = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        if (shortcutHelper == null) {
            return forwardRequest(requestInfo);
        }

        Utils.log("ShowRecommendHandler","handleRequest provider ="+shortcutHelper.getBadgeCount()+"RecommendUtil.isInWhiteList() = "+ RecommendUtil.isInWhiteList());

        if (2 != shortcutHelper.getBadgeCount()) {
            return forwardRequest(requestInfo);
        }

        if (RecommendUtil.isInWhiteList()) {
            return forwardRequest(requestInfo);
        }



        // getRetryCount serves as the per-day cap on shows, both here and when addRecord trims the
        // stored history.
        if (!RecommendUtil.shouldShow(activity, shortcutHelper.getRetryCount())) {
            return forwardRequest(requestInfo);
        }

        boolean isShow = RecommendDialog.showRecommendDialog(activity,
                new DialogExitListener(this,requestInfo));
        if (isShow) {
            RecommendUtil.addRecord(activity, shortcutHelper.getRetryCount());
            RuntimeStatisticsManager.getDefault().recordRecommendShow();
            requestInfo.handled = true;
            return true;
        }

        return forwardRequest(requestInfo);

    }


    public final boolean forwardRequest(RequestInfo requestInfo) {
        if (getNext() != null) {
            return getNext().handleRequest(requestInfo);
        }
        return false;
    }



    /**
     * Lets DialogExitListener reach the activity so it can finish it.
     */
    public static Activity getActivity(ShowRecommendHandler showRecommendHandler) {
        return showRecommendHandler.activity;
    }
}
