// Stand-in for a string lookup interface (obfuscated library name).
package y2;

public interface d_2 {
    String c(String key, String value);
}
