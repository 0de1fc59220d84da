package image.transform;

import java.io.OutputStream;

/** Interface for an encoder that writes data to an output stream. */
public interface StreamEncoder<T> {
  /**
   * Encodes the given data to the given output stream.
   *
   * @param data The data to encode.
   * @param os The OutputStream to encode the data to.
   */
  boolean encode(T data, OutputStream os);
  /**
   * Returns a string identifying this encoder implementation.
   */
  String getId();
}
