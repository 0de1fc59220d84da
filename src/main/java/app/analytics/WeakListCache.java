/*
 * Serves two roles, chosen by constructor. With a root Scope and a key name, create copies the
 * scope and binds the parent node under that key. With no arguments, rootScope and tag hold a
 * concurrent map and a reference queue that cache one list per throwable.
 */
package app.analytics;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakListCache implements Factory {
    public final Object rootScope;
    public final Object tag;

    @Override
    public final Scope create(Node parent) {
        Scope scope = ((Scope) this.rootScope).copy();
        scope.put((String) this.tag, parent);
        return scope;
    }

    public List getThrowableList(Throwable throwable, boolean create) {
        // Drop entries whose throwables have been collected.
        for (Reference reference = ((ReferenceQueue) this.tag).poll(); reference != null; reference = ((ReferenceQueue) this.tag).poll()) {
            ((ConcurrentHashMap) this.rootScope).remove(reference);
        }
        // Looks up with a b1_2 built without the queue; when create is false or the lookup hits,
        // the found list, or null, is returned.
        List list = (List) ((ConcurrentHashMap) this.rootScope).get(new com.google.android.gms.internal.vision.b1_2(throwable, null));
        if (!create || list != null) {
            return list;
        }
        Vector vector = new Vector(2);
        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // and this Vector is dropped.
        List existing = (List) ((ConcurrentHashMap) this.rootScope).putIfAbsent(
                new com.google.android.gms.internal.vision.b1_2(throwable, (ReferenceQueue) this.tag), vector);
        return existing == null ? vector : existing;
    }

    public WeakListCache(Object rootScope, String tag) {
        this.rootScope = rootScope;
        this.tag = tag;
    }

    public WeakListCache() {
        this.rootScope = new ConcurrentHashMap(16, 0.75f, 10);
        this.tag = new ReferenceQueue();
    }
}
