package image.transform;

import resource.Resource;

/**
 * Interface for a resource encoder.
 *
 * @param <T> The type of the data in the resource.
 */
public interface ResourceEncoder<T> extends StreamEncoder<Resource<T>> {}
