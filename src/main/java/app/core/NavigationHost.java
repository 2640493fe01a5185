package app.core;

import androidx.fragment.app.DialogFragment;

public interface NavigationHost extends Presentable, UiActions {
    ChipSelectionState createAction(String string, ResultTask<Defaults2> resultTask);

    ChipSelectionState createScreen(String string, Route route, FilterSource criterion, ResultTask<Defaults2> resultTask, Transformer<? super ViewState3, Defaults2> transformer);

    androidx.fragment.app.FragmentManager getFragment();

    void postMessage(DialogFragment baseDialogFragment, String string);

    ChipSelectionState observeState(Transformer<? super MenuItem2, Defaults2> transformer);

    /**
     * Closes the screen this host currently shows (the order screen on BACK).
     */
    void dismiss();

    /**
     * Releases every subscription added through addSubscription.
     */
    void clear();

    /**
     * Shows the item (a page of its own) and keeps it so that clear releases it; kind tells the
     * pages of one caller apart, a new one of the same kind replaces the old one.
     */
    void addSubscription(RequestKey item, int kind);

    /**
     * Goes back one step, as the system back action would: pops the top screen, or leaves the
     * activity when nothing is left to pop.
     */
    void handleBack();

    final class Defaults {
        /**
         * Each set bit in i replaces an argument with its default: 2 route, 4 criterion (set to
         * null), 8 action, 16 onEntry. Bit 1 is never checked, so title always passes through. For
         * example, i = 6 resets route and clears criterion.
         */
        public static ChipSelectionState createScreenWithDefaults(NavigationHost host, String title, Route route, Criterion criterion, ResultTask action, Transformer onEntry, int i) {
            if ((i & 2) != 0) {
                route = (Route.Options) Route.Options.defaultValue.getValue();
            }
            Criterion filter = (i & 4) != 0 ? null : criterion;
            if ((i & 8) != 0) {
                action = EmptyAction2.INSTANCE;
            }
            if ((i & 16) != 0) {
                onEntry = ResetWebViewStep.INSTANCE;
            }
            return host.createScreen(title, route, (FilterSource) filter, action, onEntry);
        }
    }
}
