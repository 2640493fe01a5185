package app.core;

/**
 * Opens the page a banner or link points to. sendRequest starts the screen or action for a target
 * and returns the running state, which the caller cancels through reset; registerListener ties a
 * logout action to the navigation state under a source name. DepotRouter implements it.
 */
public interface RequestSender3 {
    ChipSelectionState sendRequest(String target, boolean useEmpty, CloseSessionAction closeSessionAction, CommandHandler commandHandler);

    void registerListener(String source, LogoutAction logoutAction);
}
