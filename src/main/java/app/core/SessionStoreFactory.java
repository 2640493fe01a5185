package app.core;

import androidx.lifecycle.u;

public final class SessionStoreFactory implements u.b {
    @Override // androidx.lifecycle.u.b
    public final <T extends ScopedObjectCache> T b(Class<T> modelClass) {
        return (T) new SessionStoreViewModel();
    }
}
