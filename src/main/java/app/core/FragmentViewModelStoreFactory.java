/*
 * Supplies the ViewModelProvider.Factory for a deletion fragment's view model. When run, it
 * resolves a ViewModelStoreOwner from the owner provider and prefers that owner's default factory.
 * Otherwise it falls back to the fragment's own default factory, which is passed through a named
 * not-null check before being returned. Nothing is resolved at construction; all work happens on
 * each invoke call.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionFragment;

public final class FragmentViewModelStoreFactory extends Lambda implements ResultTask {

    /**
     * Source of the fallback factory; the field is typed as a plain Fragment though the
     * constructor takes a DepotDeletionFragment.
     */
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Queried for the store owner on every invoke rather than once at construction.
     */
    public final ValueProvider3 ownerProvider;

    public FragmentViewModelStoreFactory(DepotDeletionFragment fragment, ValueProvider3 ownerProvider) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ViewModelUtilsKt.resolveViewModel(ownerProvider);
        // Only an owner of type androidx.lifecycle.HasDefaultViewModelProviderFactory can supply a default factory. Any other owner
        // falls through to the fragment's factory.
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        androidx.lifecycle.ViewModelProvider.Factory factory;
        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
            // A null default factory from the owner is not returned; control falls through to the
            // fragment's factory instead.
            if (factory != null) {
                return factory;
            }
        }

        // Reached when the owner has no default factory or its factory is null.
        factory = fragment.getDefaultViewModelProviderFactory();
        // Builds the message passed with the fallback factory to Checks.checkNotNullNamed.
        char[] chars = new char[31];
        chars[5] = (char)(0xfffffcfa ^ 0xfffffc96);
        chars[3] = (char)(chars[5] ^ 13);
        chars[9] = (char)(chars[3] ^ 4);
        chars[23] = (char)(chars[9] ^ 23);
        chars[11] = (char)(chars[9] ^ 40);
        chars[4] = (char)(chars[3] ^ 20);
        chars[22] = (char)(chars[11] ^ 40);
        chars[16] = (char)(chars[5] ^ 60);
        chars[7] = (char)(chars[4] ^ 35);
        chars[13] = (char)(chars[4] ^ 17);
        chars[26] = (char)(chars[23] ^ 17);
        chars[30] = (char)(chars[7] ^ 47);
        chars[0] = (char)(chars[5] ^ 8);
        chars[10] = (char)(chars[7] ^ 33);
        chars[27] = (char)(chars[5] ^ 24);
        chars[15] = (char)(chars[4] ^ 25);
        chars[28] = (char)(chars[0] ^ 11);
        chars[8] = (char)(chars[28] ^ 6);
        chars[20] = (char)(chars[10] ^ 30);
        chars[24] = (char)(chars[4] ^ 51);
        chars[12] = (char)(chars[27] ^ 27);
        chars[19] = (char)(chars[30] ^ 15);
        chars[14] = (char)(chars[11] ^ 40);
        chars[2] = (char)(chars[30] ^ 31);
        chars[18] = (char)(chars[13] ^ 11);
        chars[1] = (char)(chars[19] ^ 19);
        chars[21] = (char)(chars[22] ^ 1);
        chars[6] = (char)(chars[27] ^ 0);
        chars[25] = (char)(chars[3] ^ 0);
        chars[17] = (char)(chars[5] ^ 30);
        chars[29] = (char)(chars[2] ^ 20);
        String message = (new String(chars)).intern();
        // Only the fallback path goes through this check; a factory from the owner is returned
        // without it.
        Checks.checkNotNullNamed(factory, message);
        return factory;
    }
}
