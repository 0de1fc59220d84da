package com.garmedor.translator;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import appcontext.AppContextHolder;

import com.google.android.ump.ConsentInformation;
import com.garmedor.translator.ad.AppOpenManager;

import core.SdkInitializer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.locale.LocaleUtils;

import receiver.LocaleChangeReceiver;

import util.Logger;

/**
 * Application entry point; getContext() serves its context to code that has no Activity at hand.
 */
public class AppApplication extends MultiDexApplication {
    /**
     * Shared by the whole app; a cached pool starts threads on demand and reuses idle ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long startTime = 0;

    public static ConsentInformation consentInformation = null;

    /**
     * Returns the base context, then the locale-wrapped one, and from onCreate on the Application
     * itself.
     */
    public static Context getContext() {
        return AppContextHolder.getInstance().context;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Store the original context first.
        AppContextHolder.getInstance().context = base;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Wrap the context with the chosen locale; this returns a new context object.
            Context newContext = LocaleUtils.wrapContextWithLocale(base);

            // Keep the holder in sync with the wrapped context.
            AppContextHolder.getInstance().context = newContext;

            super.attachBaseContext(newContext);
        } else {
            // Older devices: apply the locale to the existing context.
            LocaleUtils.applyLocale(base);

            super.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The application object becomes the context returned by getContext().
        AppContextHolder.getInstance().context = this;

        // Set before SdkInitializer.init so the level already applies while it runs.
        Logger.level = 5;
        SdkInitializer.init(this);

        // Listen for system locale changes.
        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);

        // Registered on the application object, so it stays registered for the life of the
        // process.
        registerReceiver(new LocaleChangeReceiver(), filter);

        // Set up app open ads.
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Null until the last step of onCreate; SplashActivity reaches it through getApplication().
     */
    public AppOpenManager appOpenManager;
}
