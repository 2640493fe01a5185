/*
 * Declares an action handler contract: title, subtitle, hint and error-handler accessors, two
 * navigation calls returning ChipSelectionState, and clear, dismiss and refresh.
 */
package app.core;

// --- Qualified: sf/ActionHandler5.java ---
public interface ActionHandler5 {
    Either<Throwable, TokenKey> getErrorHandler();

    void clear();

    void dismiss();

    String getTitle();

    ChipSelectionState navigate(String str, ResultHandler6 analyticsScreen);

    ChipSelectionState navigateTo(ResetAction2 screenDescriber);

    String getSubtitle();

    String getHint();

    void refresh();
}
