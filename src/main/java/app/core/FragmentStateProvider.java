package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

/**
 * Lookup the saved state from a fragment.
 */
public final class FragmentStateProvider implements SavedStateRegistry.SavedStateProvider {
    /** The fragment hosting the save state. */
    public final FragmentManager fragment;

    /**
     * Create a new saved state provider.
     *
     * @param fragment the fragment which holds the state.
     */
    public FragmentStateProvider(FragmentManager fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by the saved-state registry when state is saved; the bundle comes straight from the
     * fragment.
     */
    @Override
    public final Bundle saveState() {
        return androidx.fragment.app.FragmentManagerAccess.saveAllStateInternal(fragment);
    }
}
