/*
 * Zero-argument function that returns a ViewModelProvider.Factory. It prefers the default factory
 * of the owner held in a Lazy and falls back to the fragment's default factory. In
 * LoginFragment.onViewCreated the owner resolves to the fragment itself, which as an androidx
 * Fragment implements HasDefaultViewModelProviderFactory, so the first branch normally applies.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Lazy;
import app.core.ViewModelLazies;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryFallbackGetter extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryFallbackGetter(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // This forces the owner Lazy, the same one that ViewModelStoreOwnerGetter and
        // DefaultCreationExtrasGetter resolve.
        ViewModelStoreOwner resolved = ViewModelLazies.resolveOwner(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (resolved instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) resolved;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner counts as missing and leads to the fragment fallback.
            if (factory != null) {
                return factory;
            }
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        // The fallback's null-check name is built by chained XOR from one seed. Each entry derives
        // from an earlier one, so the order of the assignments matters.
        char[] cs = new char[31];
        cs[0] = (char) (0xffff8b7c ^ 0xffff8b18);
        cs[5] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[5] ^ 5);
        cs[18] = (char) (cs[5] ^ 3);
        cs[22] = (char) (cs[5] ^ 9);
        cs[26] = (char) (cs[18] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 0x29);
        cs[3] = (char) (cs[5] ^ 0xd);
        cs[12] = (char) (cs[0] ^ 0xb);
        cs[10] = (char) (cs[18] ^ 0x18);
        cs[14] = (char) (cs[22] ^ 0);
        cs[16] = (char) (cs[0] ^ 0x34);
        cs[25] = (char) (cs[12] ^ 0xe);
        cs[2] = (char) (cs[25] ^ 7);
        cs[29] = (char) (cs[16] ^ 0x22);
        cs[15] = (char) (cs[16] ^ 0x3c);
        cs[27] = (char) (cs[0] ^ 0x10);
        cs[19] = (char) (cs[2] ^ 0x10);
        cs[24] = (char) (cs[11] ^ 0xb);
        cs[28] = (char) (cs[24] ^ 0x29);
        cs[7] = (char) (cs[27] ^ 0x22);
        cs[6] = (char) (cs[19] ^ 2);
        cs[4] = (char) (cs[26] ^ 0x16);
        cs[21] = (char) (cs[24] ^ 0x22);
        cs[1] = (char) (cs[10] ^ 0x12);
        cs[17] = (char) (cs[7] ^ 0x24);
        cs[13] = (char) (cs[4] ^ 0x11);
        cs[23] = (char) (cs[19] ^ 4);
        cs[30] = (char) (cs[15] ^ 0x15);
        cs[20] = (char) (cs[28] ^ 6);
        cs[9] = (char) (cs[3] ^ 4);
        // Only the fallback factory is checked. If it is null, this throws instead of returning.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
