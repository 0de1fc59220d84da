// Stand-in for the bitmap pool's poolable key (library fragment missing from the tree).
package cache;

public interface PoolKey {
    /** Hands the key back to its pool. */
    void release();
}
