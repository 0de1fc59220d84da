// Stand-in for a Firebase component interface (obfuscated library name).
package x4;

public interface a_2 {
}
