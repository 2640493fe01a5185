/*
 * No-argument function that supplies a ViewModelProvider.Factory for a fragment. It resolves a
 * ViewModelStoreOwner from the provider and returns that owner's default factory when the owner
 * offers a non-null one. Otherwise it takes the fragment's own default factory and passes it
 * through a named check before returning it.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

/**
 * Returns the owner's default view model factory, falling back to the
 * fragment's one.
 */
public final class DefaultViewModelFactory extends Lambda implements Function0 {
    /**
     * Fallback source of the factory, used when the resolved owner gives none.
     */
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Passed to resolveViewModel on every invoke call.
     */
    public final ValueProvider3 ownerProvider;

    public DefaultViewModelFactory(PortfolioFragment portfolioFragment, ValueProvider3 ownerProvider) {
        // Passes 0 to the base constructor, matching invoke, which takes no arguments.
        super(0);
        this.fragment = portfolioFragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.ownerProvider);
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement androidx.lifecycle.HasDefaultViewModelProviderFactory falls through to the fragment's
        // factory.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        androidx.lifecycle.ViewModelProvider.Factory factory;
        // A null factory from the owner is handled like a missing owner and also falls back to the
        // fragment.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // Only this fallback value goes through the named check below, and the owner's factory is
        // returned without it.
        factory = this.fragment.getDefaultViewModelProviderFactory();

        // Builds the name handed to the check: slot 14 is seeded from two constants and each other
        // slot is XORed from a slot set above it.
        char[] nameChars = new char[31];
        nameChars[14] = (char) (0x4a67 ^ 0x4a02);
        nameChars[24] = (char) (nameChars[14] ^ 0x23);
        nameChars[11] = (char) (nameChars[24] ^ 0xb);
        nameChars[3] = (char) (nameChars[14] ^ 4);
        nameChars[27] = (char) (nameChars[3] ^ 0x15);
        nameChars[2] = (char) (nameChars[27] ^ 0x12);
        nameChars[12] = (char) (nameChars[11] ^ 0x22);
        nameChars[19] = (char) (nameChars[24] ^ 0x30);
        nameChars[21] = (char) (nameChars[24] ^ 0x22);
        nameChars[9] = (char) (nameChars[12] ^ 0xa);
        nameChars[22] = (char) (nameChars[3] ^ 4);
        nameChars[8] = (char) (nameChars[14] ^ 0xc);
        nameChars[28] = (char) (nameChars[14] ^ 0xa);
        nameChars[18] = (char) (nameChars[3] ^ 0xe);
        nameChars[26] = (char) (nameChars[18] ^ 0xc);
        nameChars[13] = (char) (nameChars[2] ^ 2);
        nameChars[20] = (char) (nameChars[18] ^ 6);
        nameChars[1] = (char) (nameChars[14] ^ 0);
        nameChars[10] = (char) (nameChars[22] ^ 0x12);
        nameChars[5] = (char) (nameChars[18] ^ 3);
        nameChars[16] = (char) (nameChars[2] ^ 0x36);
        nameChars[7] = (char) (nameChars[5] ^ 0x3a);
        nameChars[15] = (char) (nameChars[5] ^ 0);
        nameChars[29] = (char) (nameChars[8] ^ 0x1b);
        nameChars[23] = (char) (nameChars[28] ^ 0x1d);
        nameChars[17] = (char) (nameChars[7] ^ 0x24);
        nameChars[25] = (char) (nameChars[22] ^ 4);
        nameChars[6] = (char) (nameChars[12] ^ 0x1b);
        nameChars[4] = (char) (nameChars[10] ^ 2);
        nameChars[0] = (char) (nameChars[12] ^ 0xb);
        nameChars[30] = (char) (nameChars[5] ^ 0x15);
        Checks.checkNotNullNamed(factory, new String(nameChars).intern());

        return factory;
    }
}
