/*
 * A template for screens. onCreate sets the layout from getLayoutId, binds views, registers on the
 * event bus and then calls initView; onDestroy undoes these steps and shuts down the speech
 * engine. The engine is created by initTextToSpeech or on demand, and its readiness arrives
 * asynchronously through onInit.
 */
package com.garmedor.translator.base;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.locale.LocaleUtils;

import butterknife.ButterKnife;

import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.billing.BillingManager;
import com.garmedor.translator.widget.dialog.AdLoadingDialog;
import com.studio.event.CustomEventBus;

import java.util.Locale;

import util.PreferenceUtil;

/**
 * Base of every screen: sets the layout, binds views, listens on the event bus from onCreate to
 * onDestroy and speaks text through one TextToSpeech.
 */
public abstract class BaseActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TextToSpeech textToSpeech;
    public boolean ttsReady;

    public abstract int getLayoutId();

    public abstract void initView(View root);

    @Override
    protected void attachBaseContext(Context base) {
        // Every screen's context is wrapped with the app's chosen locale before any resources are
        // inflated.
        super.attachBaseContext(LocaleUtils.wrapContextWithLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Registered before initView, so events sent during setup already reach this screen.
        CustomEventBus.getInstance().register(this);
        initView(findViewById(android.R.id.content));
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the reverse order of onCreate: the screen leaves the bus first, and
        // then the views are unbound.
        CustomEventBus.getInstance().unRegister(this);
        ButterKnife.unbind(this);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    public void initTextToSpeech() {
        textToSpeech = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int status) {
        // Set when the engine finishes initialising. Any status other than SUCCESS leaves it
        // false.
        ttsReady = status == TextToSpeech.SUCCESS;
    }

    /** Speaks at the saved speed: 0 normal, 1 slow, 2 slower. */
    public void speakWithSavedSpeed(LanguageItem item, String text) {
        int speed = PreferenceUtil.getInt("speed", 0);
        // Speed 2 maps to rate 0.5 and speed 1 to 0.7. Speed 0, or any other stored value, maps to
        // 0.9.
        speakWithRate(item, text, speed == 2 ? 0.5f : speed == 1 ? 0.7f : 0.9f);
    }

    public void speakWithRate(LanguageItem item, String text, float rate) {
        // When the engine is created here, it may still be initialising when speak is called just
        // below.
        if (textToSpeech == null) {
            initTextToSpeech();
        }
        // Without a language code, the engine keeps whatever language was set last.
        if (item != null && item.code != null) {
            textToSpeech.setLanguage(Locale.forLanguageTag(item.code));
        }
        textToSpeech.setSpeechRate(rate);
        // QUEUE_FLUSH drops any utterance still playing, so the new text starts at once.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speak");
    }

    /** Non-subscribers see the loading sheet, then the interstitial if one is ready; the next one is requested. */
    public void showLoadingAd() {
        if (!BillingManager.isSubscribed()) {
            new AdLoadingDialog().setDismissListener(() -> {
                AppUtils.showInterstitial(this);
                AppUtils.loadInterstitial(AppUtils.adType);
            }).show(this, "AdLoadingDialog");
        }
    }
}
