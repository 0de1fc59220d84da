// Stand-in for a datatransport store operation (not served).
package store;

public interface StoreOperation {

    Object perform();
}
