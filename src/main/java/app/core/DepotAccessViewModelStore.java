/*
 * Zero-argument lambda that supplies the ViewModelProvider.Factory for a
 * DepotAccessSettingsDetailFragment. It resolves the owner from lazyOwner and returns that owner's
 * default factory when available, and otherwise falls back to the fragment's own default factory
 * after a named not-null check.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessViewModelStore extends Lambda implements ResultTask {
  public final androidx.fragment.app.Fragment fragment;
  public final ValueProvider3 lazyOwner;

  public DepotAccessViewModelStore(DepotAccessSettingsDetailFragment fragment, ValueProvider3 lazyOwner) {
    // 0 is the lambda's arity, matching invoke taking no arguments.
    super(0);
    this.fragment = fragment;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    // Resolving the owner on each invoke means lazyOwner decides when and how the owner is
    // created.
    ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazyOwner);
    androidx.lifecycle.HasDefaultViewModelProviderFactory ownerDelegate;
    // Owners that do not implement HasDefaultViewModelProviderFactory leave ownerDelegate null,
    // which sends control straight to the fragment fallback.
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      ownerDelegate = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
    } else {
      ownerDelegate = null;
    }
    androidx.lifecycle.ViewModelProvider.Factory store;
    // The owner's value is preferred only if the owner is an androidx.lifecycle.HasDefaultViewModelProviderFactory and its D()
    // returns non-null.
    if (ownerDelegate != null) {
      store = ownerDelegate.getDefaultViewModelProviderFactory();
      if (store != null) {
        return store;
      }
    }
    // Reached either when the owner has no default factory or when it returned null.
    store = this.fragment.getDefaultViewModelProviderFactory();
    // The array is filled by chained XOR steps into the name passed to checkNotNullNamed; each
    // entry depends on ones assigned earlier, so the order of these assignments must be kept.
    char[] chars = new char[31];
    chars[20] = (char) (0x47fa ^ 0x4793);
    chars[28] = (char) (6 ^ chars[20]);
    chars[3] = (char) (8 ^ chars[20]);
    chars[5] = (char) (chars[3] ^ '\r');
    chars[13] = (char) (5 ^ chars[3]);
    chars[8] = (char) (chars[13] ^ '\r');
    chars[11] = (char) (44 ^ chars[3]);
    chars[10] = (char) ('\023' ^ chars[13]);
    chars[12] = (char) (chars[10] ^ '\030');
    chars[22] = (char) ('(' ^ chars[11]);
    chars[6] = (char) ('\020' ^ chars[13]);
    chars[2] = (char) (15 ^ chars[20]);
    chars[21] = (char) (chars[22] ^ 1);
    chars[26] = (char) ('\024' ^ chars[10]);
    chars[1] = (char) (10 ^ chars[12]);
    chars[30] = (char) (31 ^ chars[2]);
    chars[4] = (char) (20 ^ chars[3]);
    chars[18] = (char) (chars[13] ^ 11);
    chars[25] = (char) ('\025' ^ chars[6]);
    chars[27] = (char) (27 ^ chars[18]);
    chars[23] = (char) (27 ^ chars[8]);
    chars[15] = (char) (chars[21] ^ '\b');
    chars[0] = (char) (8 ^ chars[15]);
    chars[24] = (char) (11 ^ chars[11]);
    chars[14] = (char) (12 ^ chars[8]);
    chars[7] = (char) (27 ^ chars[11]);
    chars[9] = (char) (chars[12] ^ 10);
    chars[16] = (char) (52 ^ chars[21]);
    chars[17] = (char) (6 ^ chars[27]);
    chars[29] = (char) (22 ^ chars[21]);
    chars[19] = (char) (26 ^ chars[15]);
    // A null fragment factory fails here with that name instead of being returned.
    Checks.checkNotNullNamed(store, new String(chars).intern());
    return store;
  }
}
