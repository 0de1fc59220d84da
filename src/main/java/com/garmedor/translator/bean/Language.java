/*
 * Plain serializable value holding a language code, country, name and dec string; country starts
 * as an empty string, so the no-argument and three-argument constructors leave it "" rather than
 * null.
 */
package com.garmedor.translator.bean;

import java.io.Serializable;

public class Language implements Serializable {
    public String lang;
    public String country = "";
    public String name;
    public String dec;

    public Language() {
    }

    public Language(String lang, String name, String dec) {
        this.lang = lang;
        this.name = name;
        this.dec = dec;
    }

    public Language(String lang, String country, String name, String dec) {
        this.lang = lang;
        this.country = country;
        this.name = name;
        this.dec = dec;
    }
}
