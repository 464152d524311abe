/*
 * Weak reference whose equality and hash follow the referent's identity, so it can key
 * identity-based maps and be queued when the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {

    public final int identityHash;

    public IdentityWeakReference(Object obj, ReferenceQueue referenceQueue) {
        super(obj, referenceQueue);
        obj.getClass();
        // Captured once so the hash stays stable after the referent is cleared, even though
        // equality then holds only for the same reference object.
        identityHash = System.identityHashCode(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityWeakReference)) {
            return false;
        }
        Object objGet = get();
        if (objGet == null) {
            return false;
        }
        return objGet == ((IdentityWeakReference) other).get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
