/*
 * Static access to the language choices kept in PreferenceUtil. The pair is stored as LanguageItem
 * JSON and read back by read, which falls back to fixed entries of LanguageTable; each side also
 * keeps a short most-recent-first list of names under its own key. isRtl and getLanguageName just
 * read the current configuration and another helper.
 */
package settings;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.garmedor.translator.bean.LanguageItem;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import languages.LanguageTable;
import util.PreferenceUtil;

/**
 * The saved translation pair (LanguageItem JSON under {@code language_from}/{@code language_to},
 * English to Spanish until one is chosen), the recently chosen languages of each side, and the
 * app-language setting.
 */
public class LanguageSettings {
    /**
     * Recent lists are cut to this many names after each addition.
     */
    private static final int MAX_RECENT = 5;

    public static LanguageItem getSourceLanguage() {
        return read("language_from", 0);
    }

    public static LanguageItem getTargetLanguage() {
        return read("language_to", 1);
    }

    /** Side 0 is the source, any other the target. */
    public static void saveLanguage(LanguageItem item, int side) {
        // Stored as the item's JSON string, which read parses back.
        PreferenceUtil.put(side == 0 ? "language_from" : "language_to", item.toJSONString());
    }

    public static void saveLanguagePair(LanguageItem from, LanguageItem to) {
        saveLanguage(from, 0);
        saveLanguage(to, 1);
    }

    /** Names (name1) of the side's recent languages, newest first; never null. */
    public static List<String> getRecentLanguages(int side) {
        String json = PreferenceUtil.getString(side == 0 ? "recent_language_from" : "recent_language_to", null);
        List<String> list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, String.class);
        // A missing or empty value gives a new empty ArrayList.
        return list != null ? list : new ArrayList<String>();
    }

    public static void addRecentLanguage(LanguageItem item, int side) {
        // A null item or name is ignored, leaving the list unchanged.
        if (item == null || item.name1 == null) {
            return;
        }
        List<String> list = getRecentLanguages(side);
        // Example: [French, German, English] plus German becomes [German, French, English], so a
        // repeat moves to the front instead of duplicating; a sixth distinct name drops the
        // oldest.
        list.remove(item.name1);
        list.add(0, item.name1);
        while (list.size() > MAX_RECENT) {
            list.remove(list.size() - 1);
        }
        PreferenceUtil.put(side == 0 ? "recent_language_from" : "recent_language_to", JSON.toJSONString(list));
    }

    /** Whether the app's UI runs right to left. */
    public static boolean isRtl() {
        return AppContextHolder.getInstance().context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The chosen app language, or the device-language label when none is chosen. */
    public static String getLanguageName() {
        return app.ads.AppUtils.getLanguageName();
    }

    /**
     * defIndex picks the same row from four parallel LanguageTable arrays, which must stay
     * aligned.
     */
    private static LanguageItem read(String key, int defIndex) {
        String json = PreferenceUtil.getString(key, null);
        try {
            LanguageItem item = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LanguageItem.class);
            // A missing, empty or unparsable value, or an item with a null code, all fall through
            // to the default below.
            if (item != null && item.code != null) {
                return item;
            }
        } catch (Exception e) {
            util.Logger.error(e);
        }
        LanguageItem item = new LanguageItem();
        item.name1 = LanguageTable.names1[defIndex];
        item.name2 = LanguageTable.names2[defIndex];
        item.code = LanguageTable.codes[defIndex];
        item.s_code = LanguageTable.sCodes[defIndex];
        return item;
    }
}
