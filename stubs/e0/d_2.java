// Stand-in for a start action interface (obfuscated library name).
package e0;

public interface d_2 {
    void a(e target);
}
