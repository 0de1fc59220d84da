package image.transform;

import resource.Resource;

/**
 * An interface for transforming resources.
 *
 * @param <T> The type of data contained by the {@link Resource} to
 *            be transformed.
 */
public interface Transformation<T> {

    /**
     * Apply a transform to the given resource and return the transformed resource.
     *
     *
     * @param resourceToTransform The resource to transform.
     * @param outWidth The requested width of the transformed resource.
     * @param outHeight The requested height of the transformed resource.
     */
    Resource<T> transform(Resource<T> resourceToTransform, int outWidth, int outHeight);

    /**
     * Returns a string identifying this transformation.
     */
    String getId();
}
