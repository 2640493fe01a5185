package app.core;

import com.jaldavik.kernel.CFCallbackData;

/**
 * Login-side services a web flow asks of the app shell: the device flag, a PIN/password prompt, a
 * confirm dialog for a follow-up step, a new login, the silent-login error, callback handling and
 * clearing the session.
 */
public interface ConfigService {

    /** Passes the device flag on to the navigator. */
    void forwardFlag(boolean flag);

    /** Asks for a PIN or password; the answer resumes the continuation. */
    void sendRequest(SafeContinuation continuation, int requestCode, String title, int inputType);

    /** Shows the dialog named by the tag; the filter decides what a back event does. */
    void confirmDialog(String tag, Transformer<? super BackEvent, Boolean> filter);

    /** Starts a login; the task runs when it has finished. */
    void login(ResultTask onLoggedIn, boolean force);

    /** Tells the user that the silent login failed. */
    void showSilentLoginError();

    /** Handles a callback from the banking kernel. */
    void handleCallback(CFCallbackData callbackData, SafeContinuation continuation, ResultListener3 resultListener,
                        ConfigCallback configCallback, DepotAccessConfig depotAccessConfig);

    /** Ends the current session. */
    void clearSession();
}
