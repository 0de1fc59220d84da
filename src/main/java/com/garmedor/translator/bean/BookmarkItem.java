/*
 * Maps one translation row in the ORMLite "bookmark" table, holding both texts, the two languages
 * as JSON strings, a creation time and flags marking it as a bookmark, a history entry or both.
 * The language getters parse the stored JSON into a new LanguageItem on every call, and md5()
 * hashes the text pair into the md5 column.
 */
package com.garmedor.translator.bean;

import app.ads.AppUtils;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "bookmark")
public class BookmarkItem implements Serializable {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    public boolean isBookmark;
    @DatabaseField
    public boolean isHistory;



    @DatabaseField
    public String md5;

    @DatabaseField
    public String lan1;
    @DatabaseField
    public String lan2;
    @DatabaseField
    public String str1;
    @DatabaseField
    public String str2;
    @DatabaseField
    public long createAt;

    public boolean isChecked = false;

    public int getId() {

        return id;
    }

    public LanguageItem getLanguageItem1() {
        return JSON.toJavaObject(JSON.parseObject(lan1), LanguageItem.class);
    }

    public LanguageItem getLanguageItem2() {
        return JSON.toJavaObject(JSON.parseObject(lan2), LanguageItem.class);
    }

    /**
     * Recomputes the hash of str1 followed by str2 and also assigns it to md5; a null part is
     * concatenated as "null", so str1 "hi" with str2 null hashes "hinull".
     */
    public String md5() {
        return md5 = AppUtils.md5Hex(str1 + str2);
    }
}
