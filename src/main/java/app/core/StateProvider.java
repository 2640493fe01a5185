package app.core;

import androidx.lifecycle.ViewModelStore;

/**
 * Gives access to the ViewModelStore store; this is the interface's only member.
 */
public interface StateProvider {
    ViewModelStore getStore();
}
