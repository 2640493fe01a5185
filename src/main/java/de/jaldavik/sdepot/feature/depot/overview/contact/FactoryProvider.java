/*
 * Supplies the ViewModelProvider.Factory for the contact screen's view model. It resolves the
 * shared owner holder and uses that owner's default factory when one is available. Otherwise it
 * falls back to the fragment's own default factory, then checks that the result is non-null before
 * returning it.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.Producer;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class FactoryProvider extends Lambda implements Producer {
    /**
     * Source of the fallback factory when the resolved owner provides none.
     */
    public final Fragment fragment;
    public final ValueProvider3 ownerLazy;

    public FactoryProvider(Fragment fragment, ValueProvider3 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolves through the same holder as the store and extras providers, so all three refer
        // to one owner.
        ViewModelStoreOwner stateProvider = ViewModelUtilsKt.resolveViewModel(this.ownerLazy);
        HasDefaultViewModelProviderFactory defaultsOwner = stateProvider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) stateProvider : null;
        ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
        // Covers both an owner that lacks HasDefaultViewModelProviderFactory and one whose default
        // factory is null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Builds at runtime the name reported by the non-null check below.
        char[] cs = new char[31];
        cs[28] = (char) (0x2c21 ^ 0x2c4e);
        cs[18] = (char) (cs[28] ^ 0);
        cs[27] = (char) (cs[28] ^ 0x1b);
        cs[16] = (char) (cs[28] ^ 0x3f);
        cs[6] = (char) (cs[16] ^ 0x24);
        cs[24] = (char) (cs[16] ^ 0x16);
        cs[29] = (char) (cs[27] ^ 6);
        cs[30] = (char) (cs[16] ^ 0x29);
        cs[23] = (char) (cs[28] ^ 0x1d);
        cs[9] = (char) (cs[18] ^ 0xa);
        cs[26] = (char) (cs[9] ^ 6);
        cs[19] = (char) (cs[23] ^ 4);
        cs[21] = (char) (cs[26] ^ 7);
        cs[17] = (char) (cs[6] ^ 6);
        cs[20] = (char) (cs[23] ^ 0x1b);
        cs[8] = (char) (cs[20] ^ 0);
        cs[5] = (char) (cs[17] ^ 0x1e);
        cs[12] = (char) (cs[5] ^ 3);
        cs[0] = (char) (cs[17] ^ 0x16);
        cs[3] = (char) (cs[9] ^ 4);
        cs[7] = (char) (cs[21] ^ 0x32);
        cs[22] = (char) (cs[8] ^ 0xc);
        cs[2] = (char) (cs[30] ^ 0x1f);
        cs[10] = (char) (cs[9] ^ 0x12);
        cs[4] = (char) (cs[27] ^ 1);
        cs[13] = (char) (cs[20] ^ 0xd);
        cs[1] = (char) (cs[30] ^ 0x1c);
        cs[11] = (char) (cs[2] ^ 0x2b);
        cs[25] = (char) (cs[29] ^ 0x13);
        cs[14] = (char) (cs[12] ^ 0xa);
        cs[15] = (char) (cs[4] ^ 0x19);
        // Fails with that name rather than handing null to the view-model lookup.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
