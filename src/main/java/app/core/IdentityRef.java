/*
 * A weak reference to a Throwable that works as a hash key by identity. Its hash is fixed at
 * construction from the identity hash code, so it stays stable after the referent is collected.
 * Equality needs the exact same class, the same hash and the same referent.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityRef extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityRef(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityRef other = (IdentityRef) obj;
        // Two cleared references with equal hashes compare equal, because both get calls return
        // null.
        return this.identityHash == other.identityHash && get() == other.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
