/*
 * Picks the ViewModelProvider.Factory used to create the detail view model. It prefers the
 * resolved owner's default factory when the owner supplies one and it is non-null. Otherwise it
 * uses the fragment's own default factory, which must be non-null.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.Checks;
import app.core.Lambda;
import app.core.Producer;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

/**
 * Paired with DefaultFactoryProvider and ViewModelStoreProvider over the same lazy, so the factory
 * matches the owner whose store and extras are used.
 */
public final class FactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final ValueProvider3 lazy;

    public FactoryProvider(Fragment fragment, ValueProvider3 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        // A non-null factory from the owner ends the search early. A null factory, or an owner
        // without a default factory, falls through to the fragment below.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // The fallback uses the fragment passed in, not the resolved owner, so the two can differ
        // when the owner is some other store owner.
        factory = this.fragment.getDefaultViewModelProviderFactory();

        char[] chars = new char[31];
        chars[15] = (char) (0x178e ^ 0x17e2);
        chars[28] = (char) (chars[15] ^ 3);
        chars[22] = (char) (chars[28] ^ 0xa);
        chars[16] = (char) (chars[22] ^ 0x35);
        chars[12] = (char) (chars[16] ^ 0x3f);
        chars[3] = (char) (chars[16] ^ 0x31);
        chars[14] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[28] ^ 0x39);
        chars[20] = (char) (chars[14] ^ 0xc);
        chars[1] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[12] ^ 0x19);
        chars[13] = (char) (chars[22] ^ 1);
        chars[5] = (char) (chars[19] ^ 0x1a);
        chars[29] = (char) (chars[19] ^ 4);
        chars[18] = (char) (chars[12] ^ 0);
        chars[6] = (char) (chars[15] ^ 0x18);
        chars[26] = (char) (chars[14] ^ 6);
        chars[21] = (char) (chars[16] ^ 0x34);
        chars[11] = (char) (chars[21] ^ 0x29);
        chars[2] = (char) (chars[5] ^ 0xa);
        chars[17] = (char) (chars[29] ^ 0);
        chars[25] = (char) (chars[2] ^ 7);
        chars[27] = (char) (chars[20] ^ 0x1d);
        chars[10] = (char) (chars[11] ^ 0x3a);
        chars[4] = (char) (chars[26] ^ 0x16);
        chars[23] = (char) (chars[14] ^ 0x17);
        chars[30] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[14] ^ 1);
        chars[9] = (char) (chars[4] ^ 0x10);
        chars[8] = (char) (chars[1] ^ 0xc);
        chars[24] = (char) (chars[1] ^ 0x23);

        // The fallback is checked before it is returned, so this producer never hands back a null
        // factory.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
