package image.transform;

import java.io.IOException;

import resource.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the input.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns a resource containing the decoded data from the given source.
   *
   * @param source The data to decode.
   * @param width The requested width.
   * @param height The requested height.
   * @throws IOException if decoding fails.
   */
  Resource<Z> decode(T source, int width, int height) throws IOException;

  /**
   * Returns a string identifying this decoder implementation.
   */
  String getId();
}
