// Stand-in for a byte-array copier interface (obfuscated library name).
package q2;

public interface b0_2 {
    byte[] d(byte[] bytes, int off, int len);
}
