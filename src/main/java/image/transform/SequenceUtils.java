/*
 * Static helpers that throw a NullPointerException on a zero int before they compare or decrement
 * it, plus a fixed table of 1 to 15 whose prefixes can be copied.
 */
package image.transform;

// Helpers for int-coded values in which 0 stands for null.
public final class SequenceUtils {
  public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

  public static void requireNonNull(int value, String message) {
    if (value == 0) {
      throw new NullPointerException(message);
    }
  }

  public static boolean isEqual(int first, int second) {
    if (first == 0) {
      throw null;
    }
    return first == second;
  }

  public static int decrement(int i) {
    if (i == 0) {
      throw null;
    }
    return i - 1;
  }

  public static int[] newPartialSequence(int end) {
    int[] copy = new int[end];
    // end must be between 0 and 15; for example, an end of 4 gives {1, 2, 3, 4}.
    System.arraycopy(SEQUENCE, 0, copy, 0, end);
    return copy;
  }
}
