// Stand-in for Glide's Resource (not served); image.resource.Resource is the same type.
package resource;

/**
 * Glide's Resource also declares get, getSize and getResourceClass, but this stub declares only
 * recycle.
 */
public interface Resource<T> {

    void recycle();
}
