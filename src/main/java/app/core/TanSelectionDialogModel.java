/*
 * Holds observable state for a TAN selection dialog: four ObservableFlag fields and two
 * CharSequence values. These are exposed through FlagStore methods whose names do not match the
 * fields they use. Each setter writes the same flag that one getter returns. saveValue formats the
 * bank name and leg id through string resources and publishes both texts.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class TanSelectionDialogModel implements FlagStore {
    public final AppContextProvider resources;
    public final ObservableFlag loadingVisible;
    public final ObservableFlag progressVisible;
    public final ObservableFlag contentVisible;
    public final ObservableFlag errorVisible;
    public final ObservableValue<CharSequence> bankNameText;
    public final ObservableValue<CharSequence> legIdText;

    public TanSelectionDialogModel(AppContextProvider resources) {
        this.resources = resources;
        // Starting state: loading and progress off, content on; errorVisible takes
        // ObservableFlag's no-argument default.
        this.loadingVisible = new ObservableFlag(false);
        this.progressVisible = new ObservableFlag(false);
        this.contentVisible = new ObservableFlag(true);
        this.errorVisible = new ObservableFlag();
        this.bankNameText = new ObservableValue<>();
        this.legIdText = new ObservableValue<>();
    }

    /**
     * Returns the leg id text; observeSuggestions below returns the bank name text.
     */
    @Override
    public final ObservableValue<CharSequence> observeHistory() {
        return this.legIdText;
    }

    @Override
    public final ObservableValue<CharSequence> observeSuggestions() {
        return this.bankNameText;
    }

    @Override
    public final void saveValue(String bankName, String legId) {
        // Each argument is placed into its own formatted resource, and both texts are published on
        // every call.
        String resolvedBankName = this.resources.getString2(R.string.kernel_callback_dialog_tan_selection_institute_bankname_text, bankName);
        String resolvedLegId = this.resources.getString2(R.string.kernel_callback_dialog_tan_selection_institute_leg_id_text, legId);
        this.bankNameText.setValue(resolvedBankName);
        this.legIdText.setValue(resolvedLegId);
    }

    @Override
    public final ObservableFlag pendingSyncState() {
        return this.contentVisible;
    }

    @Override
    public final ObservableFlag lastErrorState() {
        return this.errorVisible;
    }

    @Override
    public final void setSyncEnabled(boolean syncEnabled) {
        // Writes progressVisible, the same flag that offlineState returns.
        this.progressVisible.setEnabled(syncEnabled);
    }

    @Override
    public final ObservableFlag activeSessionState() {
        return this.loadingVisible;
    }

    @Override
    public final void setAutoPlay(boolean autoPlay) {
        // Writes errorVisible, the flag that lastErrorState returns.
        this.errorVisible.setEnabled(autoPlay);
    }

    @Override
    public final void setLoggingEnabled(boolean loggingEnabled) {
        // Writes loadingVisible, the flag that activeSessionState returns.
        this.loadingVisible.setEnabled(loggingEnabled);
    }

    @Override
    public final void setCompactMode(boolean compactMode) {
        // Writes contentVisible, the flag that pendingSyncState returns.
        this.contentVisible.setEnabled(compactMode);
    }

    @Override
    public final ObservableFlag offlineState() {
        return this.progressVisible;
    }
}
