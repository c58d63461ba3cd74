/*
 * Fetches the home-page game list and passes it to a view. loadData starts a
 * GameHomePageListDataRequest with an anonymous subscriber. On success the returned list is stored
 * in mGameItemBeanList and pushed to the IGameListView. On failure only the code is logged, and
 * the view is not updated.
 */
package com.meizu.play.quickgame.presenter;

import android.app.Activity;

import com.meizu.play.quickgame.http.GameHomePageListDataRequest;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpListResult;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.view.IGameListView;

import java.util.List;

public class GameListPresenter {

    public static final String TAG = "GameListPresenter";
    public final Activity mActivity;
    public final IGameListView mIGameListView;
    /**
     * Holds the last list that loaded successfully. It is null until the first success and is
     * replaced whole on each later one.
     */
    public List mGameItemBeanList;

    public GameListPresenter(Activity activity, IGameListView iGameListView) {
        this.mActivity = activity;
        this.mIGameListView = iGameListView;
    }

    /**
     * Each call issues a new request. mGameItemBeanList is set only when onSubscribeSuccess runs,
     * not by this method itself.
     */
    public void loadData() {
        new GameHomePageListDataRequest().loadData(new IRxSubscriber<HttpListResult>() {
            @Override
            public void onSubscribeFail(int code) {
                // A failure leaves the previous list and the view untouched.
                Utils.log(TAG,"onSubscribeFail code ="+code);
            }

            @Override
            public void onSubscribeSuccess(HttpListResult obj) {
                Utils.log(TAG,"onSubscribeSuccess obj ="+obj.toString());
                mGameItemBeanList = obj.getData();
                mIGameListView.updateUI(mGameItemBeanList);
            }
        });
    }
}
