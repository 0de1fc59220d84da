/*
 * Instances carry the text, languages and flags of one translation, and their fetch passes a URL
 * to the inherited request. The static methods only raise preference counters.
 */
package app.locale;

import com.garmedor.translator.bean.LanguageItem;

import translate.TranslateRequest;
import util.PreferenceUtil;

/**
 * The rate-prompt counters (successful translations, conversation exchanges), and as an
 * instance a translation request that carries its text and languages.
 */
public class ReviewPrompter extends TranslateRequest {
    public String text;
    public LanguageItem languageFrom;
    public LanguageItem languageTo;
    public boolean autoDetect;
    public boolean showProgress;

    public void fetch(String url) {
        request(url);
    }

    /** Counts a successful translation and stamps its time (the home banner waits 2 h after it). */
    public static void onTranslationSuccess() {
        // The first success reads the default 0 and stores 1. The timestamp is overwritten on
        // every success, so it always holds the latest one.
        PreferenceUtil.put("translate_success_count", PreferenceUtil.getInt("translate_success_count", 0) + 1);
        PreferenceUtil.put("translate_success_time", System.currentTimeMillis());
    }

    public static void recordAction() {
        // Uses the same read-plus-one pattern under its own key, without a timestamp.
        PreferenceUtil.put("action_count", PreferenceUtil.getInt("action_count", 0) + 1);
    }
}
