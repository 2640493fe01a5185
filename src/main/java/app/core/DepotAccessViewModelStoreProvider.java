/*
 * Produces the ViewModelProvider.Factory for the depot access settings screen. invoke resolves a
 * ViewModelStoreOwner from the captured provider and returns that owner's default factory when it
 * offers one. Otherwise it falls back to the fragment's own default factory, which it passes to a
 * named null check before returning it.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessViewModelStoreProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final ValueProvider3 storeOwner;

    public DepotAccessViewModelStoreProvider(DepotAccessSettingsDetailFragment fragment,
            ValueProvider3 storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner store = ViewModelUtilsKt.resolveViewModel(this.storeOwner);
        // Owners that do not implement HasDefaultViewModelProviderFactory yield null here, which
        // sends control straight to the fragment fallback.
        HasDefaultViewModelProviderFactory factoryOwner = (store instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) store
                : null;

        ViewModelProvider.Factory storeField;
        if (factoryOwner != null) {
            storeField = factoryOwner.getDefaultViewModelProviderFactory();

            // A null factory from the owner is not returned; it also falls through to the
            // fragment's factory. So the owner's factory is used only when the owner both
            // implements the interface and supplies a non-null factory.
            if (storeField != null) {
                return storeField;
            }
        }

        storeField = this.fragment.getDefaultViewModelProviderFactory();

        // Fills a 31-char array with XOR chains, where each slot is derived from a constant or an
        // earlier slot, so the assignment order matters. The resulting interned string is the name
        // given to the null check below.
        char[] chars = new char[31];
        chars[22] = (char) (0x4017 ^ 0x4072);
        chars[24] = (char) (chars[22] ^ 0x23);
        chars[5] = (char) (chars[24] ^ 0x2a);
        chars[23] = (char) (chars[24] ^ 0x34);
        chars[11] = (char) (chars[24] ^ 0xb);
        chars[30] = (char) (chars[23] ^ 0xb);
        chars[6] = (char) (chars[23] ^ 6);
        chars[26] = (char) (chars[6] ^ 0x17);
        chars[16] = (char) (chars[22] ^ 0x35);
        chars[0] = (char) (chars[23] ^ 0x16);
        chars[12] = (char) (chars[23] ^ 0x1d);
        chars[1] = (char) (chars[12] ^ 0xa);
        chars[18] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[12] ^ 0x1a);
        chars[25] = (char) (chars[23] ^ 0x13);
        chars[19] = (char) (chars[6] ^ 2);
        chars[29] = (char) (chars[0] ^ 0x16);
        chars[28] = (char) (chars[4] ^ 0x1a);
        chars[15] = (char) (chars[5] ^ 0);
        chars[27] = (char) (chars[30] ^ 0xd);
        chars[14] = (char) (chars[23] ^ 0x17);
        chars[8] = (char) (chars[6] ^ 0x1d);
        chars[10] = (char) (chars[11] ^ 0x3a);
        chars[9] = (char) (chars[22] ^ 0);
        chars[21] = (char) (chars[8] ^ 0xd);
        chars[17] = (char) (chars[4] ^ 7);
        chars[20] = (char) (chars[15] ^ 5);
        chars[13] = (char) (chars[5] ^ 8);
        chars[7] = (char) (chars[29] ^ 0x24);
        chars[2] = (char) (chars[19] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 0xd);
        Checks.checkNotNullNamed(storeField, new String(chars).intern());

        return storeField;
    }
}
