// Stand-in for datatransport's SynchronizationGuard (not served).
package guard;

/**
 * Unlike datatransport's SynchronizationGuard, which declares runCriticalSection, this stub
 * declares only the operation type.
 */
public interface ExecutionGuard {

    interface Operation {
        Object execute();
    }
}
