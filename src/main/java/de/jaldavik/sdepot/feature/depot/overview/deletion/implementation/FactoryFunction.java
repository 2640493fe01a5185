/*
 * Chooses the ViewModelProvider.Factory for building a view model. It uses the resolved owner's
 * default factory when that owner can supply one, and otherwise the fragment's own default
 * factory. It shares its lazy owner with the store and extras functions, so all three work from
 * one owner.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.Checks;
import app.core.FunctionBase;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class FactoryFunction extends FunctionBase implements ResultTask {

    public final Fragment fragment;

    public final ValueProvider3 lazy;

    public FactoryFunction(final Fragment fragment, final ValueProvider3 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazy);

        HasDefaultViewModelProviderFactory factoryOwner;

        // An owner without HasDefaultViewModelProviderFactory cannot offer a factory and goes
        // straight to the fragment fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {

            factory = factoryOwner.getDefaultViewModelProviderFactory();

            // A null factory from the owner is treated like a missing owner and also falls through
            // to the fragment.
            if (factory != null) {

                return factory;

            }

        }

        // This fallback factory must pass a named null check before it is returned.
        factory = this.fragment.getDefaultViewModelProviderFactory();

        char[] cs = new char[31];
        cs[4] = (char) (0xffffa9d7 ^ 0xffffa9a2);
        cs[24] = (char) (cs[4] ^ 0x33);
        cs[12] = (char) (cs[24] ^ 0x29);
        cs[23] = (char) (cs[4] ^ 7);
        cs[11] = (char) (cs[23] ^ 0x3f);
        cs[20] = (char) (cs[24] ^ 0x2f);
        cs[8] = (char) (cs[11] ^ 0x24);
        cs[19] = (char) (cs[4] ^ 3);
        cs[28] = (char) (cs[8] ^ 6);
        cs[0] = (char) (cs[8] ^ 0xd);
        cs[29] = (char) (cs[4] ^ 7);
        cs[17] = (char) (cs[11] ^ 0x3f);
        cs[25] = (char) (cs[8] ^ 8);
        cs[13] = (char) (cs[28] ^ 0xb);
        cs[26] = (char) (cs[24] ^ 0x25);
        cs[1] = (char) (cs[4] ^ 0x10);
        cs[2] = (char) (cs[11] ^ 0x2b);
        cs[9] = (char) (cs[12] ^ 0xa);
        cs[7] = (char) (cs[9] ^ 0x33);
        cs[16] = (char) (cs[28] ^ 0x3f);
        cs[22] = (char) (cs[19] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 4);
        cs[30] = (char) (cs[17] ^ 0xb);
        cs[14] = (char) (cs[23] ^ 0x17);
        cs[5] = (char) (cs[26] ^ 0xf);
        cs[10] = (char) (cs[3] ^ 0x16);
        cs[15] = (char) (cs[25] ^ 0xd);
        cs[27] = (char) (cs[2] ^ 0x12);
        cs[6] = (char) (cs[12] ^ 0x1b);
        cs[21] = (char) (cs[4] ^ 0x11);
        cs[18] = (char) (cs[13] ^ 0xb);

        Checks.checkNotNullNamed(factory, new String(cs).intern());

        return factory;
    }
}
