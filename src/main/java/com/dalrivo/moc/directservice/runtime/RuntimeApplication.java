/*
 * Application that passes its two startup steps to an AppEnvironment: attach with the base context
 * in attachBaseContext, then init with this application in onCreate. The no-argument constructor
 * builds a new AppEnvironment; the other constructor takes one from the caller.
 */
package com.dalrivo.moc.directservice.runtime;

import android.app.Application;
import android.content.Context;

import lib.quickapp.base.core.runtime.AppEnvironment;

public class RuntimeApplication extends Application {

    public AppEnvironment appDelegate;

    public RuntimeApplication() {
        this(new AppEnvironment());
    }

    public RuntimeApplication(AppEnvironment appDelegate) {
        this.appDelegate = appDelegate;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        appDelegate.attach(newBase);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appDelegate.init(this);
    }

}
