package app.core;

/** Handles a back press; BackCallback forwards the platform's onBackInvoked to it. */
public interface BackPressHandler {
    void handleBackPressed();
}
