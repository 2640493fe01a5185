/*
 * Supplies the ViewModelProvider.Factory used for the depot access settings fragment. On each
 * invoke it resolves a store owner from ownerProvider and returns that owner's default factory
 * when the owner offers one and it is non-null. Otherwise it falls back to the fragment's default
 * factory. A null fallback factory fails a named null check before anything is returned.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessViewModelStoreProvider2 extends LambdaBase implements Invokable {
    public final androidx.fragment.app.Fragment fragment;
    public final ValueProvider3 ownerProvider;

    public DepotAccessViewModelStoreProvider2(DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment, ValueProvider3 ownerProvider) {
        super(0);
        this.fragment = depotAccessSettingsDetailFragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        // The owner is resolved again on every invoke call rather than being kept in a field.
        androidx.lifecycle.ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.ownerProvider);
        // Owners that are not androidx.lifecycle.HasDefaultViewModelProviderFactory are treated as having no result, which sends
        // control to the fragment.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        androidx.lifecycle.ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner is not returned; control falls through to the
            // fragment's factory instead.
            if (factory != null) {
                return factory;
            }
        }
        // Falls back to the fragment's own factory.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        // Builds the label for the null check below from a 31-character array filled by chained
        // XOR steps. Each step reads entries set earlier, so the order of these assignments
        // matters.
        char[] chars = new char[31];
        chars[22] = (char) (0xffff96c5 ^ 0xffff96a0);
        chars[11] = (char) (chars[22] ^ 0x28);
        chars[13] = (char) (chars[11] ^ 0x29);
        chars[4] = (char) (chars[13] ^ 0x11);
        chars[30] = (char) (chars[22] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[19] = (char) (chars[13] ^ 0x12);
        chars[15] = (char) (chars[13] ^ 8);
        chars[6] = (char) (chars[13] ^ 0x10);
        chars[14] = (char) (chars[13] ^ 1);
        chars[0] = (char) (chars[14] ^ 1);
        chars[5] = (char) (chars[1] ^ 9);
        chars[24] = (char) (chars[6] ^ 0x32);
        chars[12] = (char) (chars[14] ^ 0xa);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[18] = (char) (chars[14] ^ 0xa);
        chars[10] = (char) (chars[30] ^ 0xe);
        chars[17] = (char) (chars[19] ^ 4);
        chars[28] = (char) (chars[17] ^ 0x1d);
        chars[26] = (char) (chars[5] ^ 0xf);
        chars[21] = (char) (chars[28] ^ 0xb);
        chars[3] = (char) (chars[18] ^ 0xe);
        chars[7] = (char) (chars[28] ^ 0x39);
        chars[25] = (char) (chars[19] ^ 0x17);
        chars[8] = (char) (chars[7] ^ 0x3f);
        chars[9] = (char) (chars[13] ^ 1);
        chars[16] = (char) (chars[1] ^ 0x35);
        chars[27] = (char) (chars[10] ^ 3);
        chars[20] = (char) (chars[22] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 0x13);
        chars[29] = (char) (chars[27] ^ 6);
        // Fails through Checks when the fragment's factory is null; otherwise that same factory is
        // returned.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
