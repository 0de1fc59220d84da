// Stand-in for Firebase's obfuscated ComponentFactory d_2 (not served): e = create.
package p3;

public interface d_2 {
    Object e(b_2 container);
}
