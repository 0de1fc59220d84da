// Stand-in for Glide's pooled key (Poolable, not served): release() hands the key back to its pool.
package cache;

public interface PoolKey {

    void release();
}
