/*
 * Describes one selectable language with two names, codes, an icon value, a sound flag and an
 * index, and serializes itself to JSON with fastjson; BookmarkItem and VoiceChatItem parse JSON
 * strings back into this class.
 */
package com.garmedor.translator.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    public String name1;
    public String name2;
    public String code;
    /**
     * No constructor sets this field, so it stays null until assigned directly.
     */
    public String s_code;
    public int icon;
    public boolean isSound = false;
    public int index;

    /**
     * Uses fastjson's default serialization of this object, so every public field shown here ends
     * up in the string.
     */
    public String toJSONString() {return JSON.toJSONString(this);
    }
    public LanguageItem() {
    }

    /**
     * Leaves isSound at its default of false and s_code null.
     */
    public LanguageItem(String name1, String name2, String code, int icon, int index) {
        this.name1 = name1;
        this.name2 = name2;
        this.code = code;
        this.icon = icon;
        this.index = index;
    }

    public LanguageItem(String name1, String name2, String code, int icon, boolean isSound, int index) {
        this.name1 = name1;
        this.name2 = name2;
        this.code = code;
        this.icon = icon;
        this.isSound = isSound;
        this.index = index;
    }

    /**
     * Prints only name1, code and s_code; name2, icon, index and isSound are left out.
     */
    @Override
    public String toString() {
        return "LanguageItem{" +
                "name1='" + name1 + '\'' +
                ", code='" + code + '\'' +
                ", s_code='" + s_code + '\'' +
                '}';
    }
}
