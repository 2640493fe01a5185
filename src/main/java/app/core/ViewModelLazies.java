package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment view-model lazies: the store owner behind a lazy, and a lazy view model whose factory
 * falls back to the fragment's default factory.
 */
public final class ViewModelLazies {

    private ViewModelLazies() {
    }

    /** The owner held by a kotlin Lazy or by one of the app's lazy holders. */
    public static ViewModelStoreOwner resolveOwner(Object owner) {
        if (owner instanceof kotlin.Lazy) {
            return (ViewModelStoreOwner) ((kotlin.Lazy) owner).getValue();
        }
        return (ViewModelStoreOwner) ((ValueProvider3) owner).getValue();
    }

    public static ViewModelStoreOwner ownerOf(Object owner) {
        return resolveOwner(owner);
    }

    public static ViewModelLazy create(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer
                : (Function0) () -> ((HasDefaultViewModelProviderFactory) fragment).getDefaultViewModelProviderFactory();
        return new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelLazy createFactory(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
