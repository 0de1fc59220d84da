/*
 * Decodes zigzag-encoded values back to signed ones: 4 gives 2, 3 gives -2, 1 gives -1.
 */
package app.analytics;

public class ZigZag {
  public static long decodeLong(long encoded) {
    return (encoded >>> 1) ^ (-(encoded & 1));
  }

  public static int decodeInt(int encoded) {
    return (encoded >>> 1) ^ (-(encoded & 1));
  }
}
