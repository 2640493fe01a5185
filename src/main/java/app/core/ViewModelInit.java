package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creates a view model by resolving its class, with the qualifier and parameters, from a
 * dependency scope.
 */
public final class ViewModelInit implements ViewModelProvider.Factory {
    public final ClassRef kClass;
    public final Scope2 scope;
    public final ValueProvider qualifier;
    public final ResultTask parameters;

    public ViewModelInit(ClassRef kClass, Scope2 scope, ValueProvider qualifier, ResultTask parameters) {
        this.kClass = kClass;
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) scope.get(parameters, kClass, qualifier);
    }
}
