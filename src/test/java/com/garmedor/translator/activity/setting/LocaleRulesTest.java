package com.garmedor.translator.activity.setting;

import static org.junit.Assert.*;

import app.ads.AppUtils;
import app.locale.LocaleUtils;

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
        PreferenceUtil.put("language_name", "");
        assertEquals("Device language", AppUtils.getLanguageName());
        assertEquals(Locale.FRANCE, LocaleUtils.getCurrentLocale());
        PreferenceUtil.put("language_name", "繁體中文");
        assertEquals(new Locale("zh", "TW"), LocaleUtils.getCurrentLocale());
        PreferenceUtil.put("language_name", "Klingon");
        assertEquals(Locale.ENGLISH, LocaleUtils.getCurrentLocale());
    }
}
