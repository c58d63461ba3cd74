package com.meizu.play.quickgame.utils;

import e.h.a.o;

public class MyLogInterceptor  implements o {

    public static final String TAG="MyLogInterceptor";
    @Override
    public void onLog(String s) {
        Utils.DebugLog(TAG,"message ="+s);
    }
}
