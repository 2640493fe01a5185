/*
 * Chooses the factory for the DirectBankViewModel lazy. The default factory of the resolved owner
 * wins when present, and otherwise the fragment's own default factory is used after a named
 * non-null check. The owner comes from the same ValueProvider3 as the store and the extras, so all
 * three follow one owner.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class OwnerFactoryProvider extends Lambda implements ResultTask {
    private final Fragment fragment;
    private final ValueProvider3 lazy;

    public OwnerFactoryProvider(Fragment fragment, ValueProvider3 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved anew on each call rather than cached in this object.
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazy);
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;

        ViewModelProvider.Factory factory;
        // An owner without HasDefaultViewModelProviderFactory skips straight to the fragment's
        // factory.
        if (extrasOwner != null) {
            factory = extrasOwner.getDefaultViewModelProviderFactory();
            // A non-null factory from the owner returns at once, and the fragment is not
            // consulted.
            if (factory != null) {
                return factory;
            }
        }

        // Fallback path, reached when the owner offers no factory: the fragment's default factory
        // takes its place.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        // The check name is built by an XOR chain seeded at cs[7]. Every slot after it reads a
        // slot already set, so the order cannot change.
        char[] cs = new char[31];
        cs[7] = (char) (0x2528 ^ 0x257e);
        cs[26] = (char) (cs[7] ^ 0x35);
        cs[30] = (char) (cs[7] ^ 0x2f);
        cs[14] = (char) (cs[30] ^ 0x1c);
        cs[21] = (char) (cs[30] ^ 0x1d);
        cs[5] = (char) (cs[26] ^ 0xf);
        cs[6] = (char) (cs[30] ^ 0xd);
        cs[9] = (char) (cs[5] ^ 9);
        cs[19] = (char) (cs[14] ^ 0x13);
        cs[17] = (char) (cs[7] ^ 0x24);
        cs[20] = (char) (cs[21] ^ 0xd);
        cs[24] = (char) (cs[7] ^ 0x10);
        cs[3] = (char) (cs[14] ^ 4);
        cs[10] = (char) (cs[17] ^ 5);
        cs[15] = (char) (cs[3] ^ 0xd);
        cs[12] = (char) (cs[17] ^ 0x1d);
        cs[8] = (char) (cs[26] ^ 0xa);
        cs[1] = (char) (cs[9] ^ 0);
        cs[2] = (char) (cs[12] ^ 9);
        cs[4] = (char) (cs[14] ^ 0x10);
        cs[29] = (char) (cs[30] ^ 0xb);
        cs[27] = (char) (cs[17] ^ 6);
        cs[23] = (char) (cs[12] ^ 0x1d);
        cs[11] = (char) (cs[19] ^ 0x3b);
        cs[18] = (char) (cs[19] ^ 0x19);
        cs[13] = (char) (cs[19] ^ 0x12);
        cs[16] = (char) (cs[29] ^ 0x22);
        cs[0] = (char) (cs[4] ^ 0x11);
        cs[22] = (char) (cs[24] ^ 0x23);
        cs[25] = (char) (cs[6] ^ 0x15);
        cs[28] = (char) (cs[24] ^ 0x29);
        // Only this fallback is checked by name; a factory from the owner was already tested by
        // the plain null test above.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
