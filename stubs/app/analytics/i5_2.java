// Stand-in for Guava's obfuscated Supplier i5_2: the same type as Clock.
package app.analytics;

public interface i5_2 extends Clock {
}
