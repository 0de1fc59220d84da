// Stand-in for Firebase's ComponentFactory (obfuscated library name).
package p3;

public interface d_2 {
    Object e(b_2 container);
}
