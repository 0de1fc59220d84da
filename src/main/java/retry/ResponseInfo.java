/*
 * Describes a response by status code, message and timestamp, created through a Builder;
 * newBuilder returns a ResponseInfoImpl.Builder with the timestamp preset to 0L.
 */
package retry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResponseInfo {

  @Nullable
  public abstract int getStatusCode();


  @Nullable
  public abstract String getMessage();

  @NonNull
  public abstract long getTimestamp();

  @NonNull
  public static ResponseInfo.Builder newBuilder() {
    ResponseInfoImpl.Builder builder = new ResponseInfoImpl.Builder();
    builder.setTimestamp(0L);
    return builder;
  }

  public abstract static class Builder {

    @NonNull
    public abstract ResponseInfo.Builder setTimestamp(long value);

    @NonNull
    public abstract ResponseInfo build();
  }


}
