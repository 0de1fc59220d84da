// Stand-in for Firebase's obfuscated GlobalLibraryVersionRegistrar c_2 (not served): the shared registrar.
package d5;

public class c_2 {
    /** The shared instance, made on first use. */
    public static volatile c_2 d;

    public c_2(int unused) {
    }
}
