/*
 * Returns the input resource unchanged whatever the target size, with an empty id; IDENTITY is one
 * shared instance for all types.
 */
package app.transform;

import image.transform.Transformation;

import resource.Resource;

public class IdentityTransformation<T> implements Transformation<T> {

    public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    @Override
    public Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
