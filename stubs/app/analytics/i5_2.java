// Stand-in for a value supplier (obfuscated library name).
package app.analytics;

public interface i5_2 {
    Object a();
}
