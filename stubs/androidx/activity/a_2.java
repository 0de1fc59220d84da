// Stand-in for an R8-outlined string helper (obfuscated name): a builder started with the text.
package androidx.activity;

public class a_2 {

    public static StringBuilder k(String text) {
        return new StringBuilder(text);
    }
}
