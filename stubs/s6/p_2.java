// Stand-in for Kotlin's Function2 (obfuscated library name).
package s6;

public interface p_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
