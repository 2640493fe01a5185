/*
 * A ViewModel factory that ignores the requested class and always returns a new
 * SessionStoreViewModel cast to it.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;

public final class SessionStoreFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        return (T) new SessionStoreViewModel();
    }
}
