// Stand-in for kotlinx Dispatchers (obfuscated library name); a is the default dispatcher.
package b7;

public final class q0_2 {
    public static final x_2 a = new x_2();
}
