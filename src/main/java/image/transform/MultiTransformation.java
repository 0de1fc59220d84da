package image.transform;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import resource.Resource;

/**
 * A transformation that applies each {@link Transformation} contained in order.
 *
 * @param <T> The type of the {@link Resource} that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> transformations;
  public String cachedId;

  /**
   * Constructor for {@link MultiTransformation} that applies the given {@link Transformation}
   * objects in order.
   *
   * @param transformations The {@link Transformation} objects to apply.
   */
  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // Passing a null array instead of transformations throws NullPointerException here.
    if (transformations.length < 1) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the array without copying, so later writes to that array change the
    // list.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(previous, outWidth, outHeight);
      // Recycle intermediate results that are neither the input nor the new output.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public String getId() {
    // Built once from the members' ids in order, e.g. "a" then "b" gives "ab". Unsynchronized, so
    // concurrent first calls may each build the same string.
    if (cachedId == null) {
      StringBuilder generatedId = new StringBuilder();
      for (Transformation<T> transformation : transformations) {
        generatedId.append(transformation.getId());
      }
      cachedId = generatedId.toString();
    }
    return cachedId;
  }
}
