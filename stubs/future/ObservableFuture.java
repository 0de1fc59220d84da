// Stand-in for a CameraX ListenableFuture under a renamed name (not served).
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture<V> extends ListenableFuture<V> {
}
