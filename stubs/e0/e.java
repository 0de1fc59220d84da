// Stand-in for a startable target (obfuscated library name).
package e0;

public interface e {
    void onStart();
}
