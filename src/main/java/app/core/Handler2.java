package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

/**
 * The login session's state: passes login state changes to its subscribers and keeps the times of
 * the last refresh and of the last disconnect.
 */
public interface Handler2 {
    void onLoginStateChanged(LoginState state);

    void onConnected();

    void setLastRefreshMillis(long lastRefreshMillis);

    ChipSelectionState subscribe(Transformer<? super LoginState, Defaults2> handler);

    Either<Throwable, Long> getDisconnectedAt();
}
