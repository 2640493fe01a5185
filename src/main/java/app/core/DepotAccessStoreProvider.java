/*
 * Supplies a ViewModelProvider.Factory on demand for the depot access detail fragment. It resolves
 * a view model store owner from the source and uses that owner's default factory when the owner
 * has one. Otherwise it takes the fragment's default factory and checks it for null with a name
 * string built at run time.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessStoreProvider extends ArityLambda implements ResultTask {
    public final androidx.fragment.app.Fragment fragment;
    public final ValueProvider3 source;

    public DepotAccessStoreProvider(DepotAccessSettingsDetailFragment fragment, ValueProvider3 source) {
        super(0);
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The owner comes from the source each time invoke runs, so the factory reflects the
        // current owner.
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(source);
        // Only an owner that is an androidx.lifecycle.HasDefaultViewModelProviderFactory can supply a factory; any other owner
        // leaves factory null, so the fragment fallback runs.
        androidx.lifecycle.HasDefaultViewModelProviderFactory lifecycleOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.ViewModelProvider.Factory factory = lifecycleOwner != null ? lifecycleOwner.getDefaultViewModelProviderFactory() : null;
        // Fall back to the fragment's own factory when the owner supplies none.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // The check name is built only on the fallback path. Each character comes by XOR from
            // chars[1] or a later-derived entry, so the assignment order matters.
            char[] chars = new char[31];
            chars[1] = (char) (0x27de ^ 0x27bb);
            chars[24] = (char) (chars[1] ^ 0x23);
            chars[16] = (char) (chars[1] ^ 0x35);
            chars[22] = (char) (chars[1] ^ 0);
            chars[29] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[22] ^ 1);
            chars[14] = (char) (chars[24] ^ 0x23);
            chars[9] = (char) (chars[29] ^ 0x17);
            chars[15] = (char) (chars[24] ^ 0x2a);
            chars[10] = (char) (chars[22] ^ 0x12);
            chars[21] = (char) (chars[16] ^ 0x34);
            chars[13] = (char) (chars[21] ^ 0);
            chars[8] = (char) (chars[24] ^ 0x2f);
            chars[18] = (char) (chars[29] ^ 0x1d);
            chars[30] = (char) (chars[21] ^ 0x1d);
            chars[11] = (char) (chars[0] ^ 0x29);
            chars[27] = (char) (chars[16] ^ 0x24);
            chars[19] = (char) (chars[16] ^ 0x26);
            chars[25] = (char) (chars[13] ^ 5);
            chars[28] = (char) (chars[30] ^ 0x16);
            chars[26] = (char) (chars[11] ^ 0x2e);
            chars[20] = (char) (chars[21] ^ 0xd);
            chars[2] = (char) (chars[0] ^ 2);
            chars[7] = (char) (chars[9] ^ 0x33);
            chars[5] = (char) (chars[15] ^ 0);
            chars[3] = (char) (chars[15] ^ 0xd);
            chars[17] = (char) (chars[22] ^ 0x17);
            chars[4] = (char) (chars[13] ^ 0x11);
            chars[23] = (char) (chars[27] ^ 6);
            chars[12] = (char) (chars[8] ^ 6);
            chars[6] = (char) (chars[17] ^ 6);
            Checks.checkNotNullNamed(factory, new String(chars).intern());
        }
        // The factory is returned as Object, and callers cast it back.
        return factory;
    }
}
