/*
 * Stores the application context in a static field during onCreate. getAppContext returns null
 * until the Application's onCreate has run.
 */
package com.gartanix.freeyoutube.app;

import android.app.Application;
import android.content.Context;

/**
 * The Application. It keeps the application context for code that has no Activity at hand.
 */
public class AppContext extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }
}
