package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.MainSettingsFragment;

/**
 * Runs when the support sheet of the main settings has been reset: the fragment forgets the
 * presenter built for it and the contact list posted for it is cleared, so the next tap on help
 * builds both anew.
 */
public final class SessionActionHandler extends Lambda implements ResultTask {
    public final MainSettingsFragment fragment;
    public final kotlin.Lazy<SessionViewModel> viewModelLazy;

    public SessionActionHandler(MainSettingsFragment fragment, kotlin.Lazy<SessionViewModel> viewModelLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        this.fragment.pendingDialog = null;
        // SettingsListObserver skips null lists, so clearing does not rebuild anything.
        this.viewModelLazy.getValue().messagesData.setValue(null);
        return Defaults2.INSTANCE;
    }
}
