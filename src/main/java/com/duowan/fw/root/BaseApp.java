package com.duowan.fw.root;

import android.app.Application;

import unnamed.AppContext;

/**
 * Application base: publishes the application context before the subclass creates its modules.
 */
public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = getApplicationContext();
    }
}
