/*
 * Maps one voice-chat message in the ORMLite "voice_chat" table: the two texts, both languages as
 * JSON strings, the speaker type and a creation time. The language getters parse the JSON into a
 * new LanguageItem on every call, so changes to the returned object are not written back to lan1
 * or lan2.
 */
package com.garmedor.translator.bean;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "voice_chat")
public class VoiceChatItem implements Serializable {
    /**
     * Intended values for type; the field itself is a free string and nothing here checks it
     * against these two constants.
     */
    public final static String RECEIVER="receiver";
    public final static String SENDER="sender";
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    public String lan1;
    @DatabaseField
    public String lan2;
    @DatabaseField
    public String str1;
    @DatabaseField
    public String str2;
    @DatabaseField
    public String type; // 说话人
    @DatabaseField
    public long createAt;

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
     * Lists every stored column except the generated id.
     */
    @Override
    public String toString() {
        return "VoiceChatItem{" +
                "lan1='" + lan1 + '\'' +
                ", lan2='" + lan2 + '\'' +
                ", str1='" + str1 + '\'' +
                ", str2='" + str2 + '\'' +
                ", type='" + type + '\'' +
                ", createAt=" + createAt +
                '}';
    }
}
