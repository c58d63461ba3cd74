/*
 * Fetches the home-page game list with no request parameters and passes the whole list result to
 * the caller's subscriber on the Android main thread. network makes the API call and filters out
 * null responses. loadData subscribes on the IO scheduler, observes on the main thread and keeps
 * the subscription in the inherited mSubscription field. Stream errors are reported as code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.GameItemBean;
import com.meizu.play.quickgame.net.ApiManager;
import com.meizu.play.quickgame.net.BaseData;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpListResult;
import com.meizu.play.quickgame.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

public class GameHomePageListDataRequest extends BaseData {

    public static final String SUB_TAG = "GameHomePageListDataNet";

    public static Observable<HttpListResult<GameItemBean>> network() {
        return ApiManager.getInstance().getDefaultApi()
                .getGameListData()

                .filter(new Func1<HttpListResult<GameItemBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpListResult<GameItemBean> object) {
                        // Dropping null responses here lets the success callback call toString
                        // without a null check; a dropped response produces no callback at all.
                        return object != null;
                    }
                });
    }


    /**
     * The varargs are ignored; the request takes no input.
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        Utils.log(SUB_TAG, "loadData...");
        mSubscription = network()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpListResult<GameItemBean>>() {
                    @Override
                    public void call(HttpListResult<GameItemBean> httpListResult) {
                        Utils.log(SUB_TAG, "subscribe , GameItemBean = "+ httpListResult.toString());
                        // The full HttpListResult is passed on without checking its data, so an
                        // empty or null list still counts as success.
                        mIRxSubscriber.onSubscribeSuccess(httpListResult);

                    }
                }, new Action1<Throwable>() {
                    // Errors are logged and passed on to the subscriber as a failure.
                    @Override
                    public void call(Throwable throwable) {
                        Utils.log(SUB_TAG, "error ........" + throwable.toString());
                        mIRxSubscriber.onSubscribeFail(404);
                    }
                });
    }
}
