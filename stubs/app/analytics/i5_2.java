// Stand-in for a value supplier (obfuscated library name); the same type as Clock, whose now() is a().
package app.analytics;

public interface i5_2 extends Clock {
    Object a();

    @Override
    default Object now() {
        return a();
    }
}
