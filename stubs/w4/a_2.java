// Stand-in for a Firebase component interface (obfuscated library name).
package w4;

public interface a_2 {
}
