/*
 * Checks, on a French device configuration, how the stored language_name preference picks the app
 * locale.
 */
package com.garmedor.translator.activity.setting;

import static org.junit.Assert.*;

import app.ads.AppUtils;
import app.locale.LocaleUtils;

import com.garmedor.translator.bean.Language;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class LocaleRulesTest {
    @Test
    public void languageNameMapsToLocale() {
        // An empty name means the device language, so under the fr-rFR qualifier the locale is
        // Locale.FRANCE.
        PreferenceUtil.put("language_name", "");
        assertEquals("Device language", AppUtils.getLanguageName());
        assertEquals(Locale.FRANCE, LocaleUtils.getCurrentLocale());
        for (Language language : LocaleUtils.getSupportedLanguages()) {
            PreferenceUtil.put("language_name", language.name);
            assertEquals(new Locale(language.lang, language.country), LocaleUtils.getCurrentLocale());
        }
        // A name that matches no supported language falls back to English.
        PreferenceUtil.put("language_name", "Klingon");
        assertEquals(Locale.ENGLISH, LocaleUtils.getCurrentLocale());
    }
}
