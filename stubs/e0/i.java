// Stand-in for a marker interface (obfuscated library name).
package e0;

public interface i {
}
