/*
 * Contract for storing named string values and boolean settings, and for exposing several
 * observable flags and two observable character-sequence values to listeners.
 */
package app.core;

public interface FlagStore {
    void saveValue(String str, String str2);

    void setAutoPlay(boolean z);

    void setCompactMode(boolean z);

    void setLoggingEnabled(boolean z);

    void setSyncEnabled(boolean z);

    ObservableFlag pendingSyncState();

    ObservableFlag lastErrorState();

    ObservableFlag offlineState();

    ObservableFlag activeSessionState();

    ObservableValue<CharSequence> observeHistory();

    ObservableValue<CharSequence> observeSuggestions();
}
