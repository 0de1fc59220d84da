/*
 * Works out the app's Locale from the stored language setting and applies it to Android resource
 * configurations. getCurrentLocale matches the setting against the device-language label or the
 * names in the fixed getSupportedLanguages list, falling back to English. applyLocale and
 * wrapContextWithLocale both call it. The first updates the given context's resources in place;
 * the second returns a new configuration context built with a one-entry locale list.
 */
package app.locale;

import all.language.translate.translator.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.util.AppUtils;

import settings.LanguageSettings;

import com.garmedor.translator.bean.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleUtils {

    /**
     * The setting holds a display name, checked first against the device-language label and then
     * against each Language name field. A name that matches nothing, or a failed scan, ends in
     * Locale.ENGLISH.
     */
    public static Locale getCurrentLocale() {
        String languageCode = LanguageSettings.getLanguageName();

        Locale locale = null;
        // TextUtils.equals accepts nulls, so an unset setting does not throw here.
        if (TextUtils.equals(languageCode, AppUtils.getString(R.string.setting_language_device_language_s))) {
            locale = Locale.getDefault();
        } else {
            try {
                List<Language> list = getSupportedLanguages();

                // The first matching name wins, and the locale is built from that entry's lang and
                // country fields. Any exception during the scan is printed and leaves locale null.
                for (Language language : list) {
                    if (language.name.equals(languageCode)) {
                        locale = new Locale(language.lang, language.country);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (locale != null) {
            return locale;
        } else {
            return Locale.ENGLISH;
        }
    }

    /**
     * A fresh list is built on every call, so callers may change it. Codes pt and zh each appear
     * twice with different second arguments, so a lookup by code alone is ambiguous.
     */
    public static List<Language> getSupportedLanguages() {
        List<Language> list = new ArrayList<>();
        list.add(new Language("en", "English", "英语"));
        list.add(new Language("fr", "français", "法语"));
        list.add(new Language("ar", "العربية", "阿拉伯语"));
        list.add(new Language("am", "ET", "አማርኛ", "阿姆哈拉语"));
        list.add(new Language("gu", "IN", "ગુજરાતી", "古吉拉特语"));
        list.add(new Language("km", "KH", "ភាសាខ្មែរ", "高棉语"));
        list.add(new Language("iw", "עברית", "希伯来语"));
        list.add(new Language("es", "US", "Español", "西班牙语"));
        list.add(new Language("ur", "PK", "اردو", "乌尔都语"));
        list.add(new Language("in", "Bahasa Indonesia", "印尼语"));
        list.add(new Language("it", "Italiano", "意大利语"));
        list.add(new Language("nl", "Dutch", "荷兰语"));
        list.add(new Language("de", "Deutsch", "德语"));
        list.add(new Language("ru", "русский", "俄语"));
        list.add(new Language("pt", "PT", "Português", "葡萄牙语"));
        list.add(new Language("mr", "IN", "मराठी", "马拉地语"));
        list.add(new Language("tr", "Türkçe", "土耳其语"));
        list.add(new Language("lo", "LA", "ພາສາລາວ", "老挝语"));
        list.add(new Language("tl", "Wikang Tagalog", "菲律宾他加禄语"));
        list.add(new Language("vi", "Tiếng Việt", "越南语"));
        list.add(new Language("my", "ZG", "ဗမာစာ", "缅甸语"));
        list.add(new Language("ta", "IN", "தமிழ்", "泰米尔语"));
        list.add(new Language("si", "LK", "සිංහල", "僧伽罗语"));
        list.add(new Language("bn", "BD", "বাংলা", "孟加拉语"));
        list.add(new Language("fa", "فارسی", "波斯语"));
        list.add(new Language("hi", "हिन्दी", "印地语"));
        list.add(new Language("ms", "MY", "Melayu", "马来语"));
        list.add(new Language("uk", "UA", "українська", "乌克兰文"));
        list.add(new Language("pt", "BR", "Português (Brasil)", "拉丁葡语"));
        list.add(new Language("ti", "ET", "ትግርኛ", "提格雷语"));
        list.add(new Language("th", "TH", "ไทย", "泰语"));
        list.add(new Language("sw", "Kiswahili", "斯瓦西里语"));
        list.add(new Language("te", "IN", "తెలుగు", "泰卢固语"));
        list.add(new Language("kn", "IN", "ಕನ್ನಡ", "卡纳达语"));
        list.add(new Language("pa", "IN", "ਪੰਜਾਬੀ", "旁遮普语"));
        list.add(new Language("om", "ET", "Afaan Oromoo", "奥罗莫语"));
        list.add(new Language("ne", "NP", "नेपाली", "尼泊尔语"));
        list.add(new Language("ja", "日本語", "日语"));
        list.add(new Language("zh", "TW", "繁體中文", ""));
        list.add(new Language("zh", "CN", "简体中文", ""));
        return list;
    }

    /**
     * Apply the selected app locale to given context.
     */
    public static void applyLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = LocaleUtils.getCurrentLocale();
        // Locale.setDefault changes the process-wide default. A later getCurrentLocale with the
        // device-language setting therefore returns this locale rather than the device's.
        Locale.setDefault(locale);
        config.setLocale(locale);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(config, dm);
    }

    /**
     * LocaleList needs API level N, so callers must check the version first. The list holds only
     * the chosen locale, and LocaleList.setDefault also replaces the process default list.
     */
    @TargetApi(android.os.Build.VERSION_CODES.N)
    public static Context wrapContextWithLocale(Context context) {
        Resources res = context.getResources();
        Locale locale = LocaleUtils.getCurrentLocale();
        Configuration config = res.getConfiguration();

        config.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        // Callers must use the returned context to see the locale.
        return context.createConfigurationContext(config);
    }
}
