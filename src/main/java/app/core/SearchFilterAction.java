/*
 * Stores the current text from the view's editable in the presenter state as errorMessage and
 * pauses the view. If the trimmed text does not match the email address pattern, the view is
 * simply resumed. Otherwise the pending callbacks are replaced by the checked pending results, the
 * sheet is enabled and a SupportSummaryBinder is installed as the store's error listener.
 */
package app.core;

import android.text.Editable;
import android.util.Patterns;

import java.util.ArrayList;

public final class SearchFilterAction extends we2 implements bh1 {
    public final DepotAccessSettingsPresenter state;
    public final ActivityCallbacks2 view;

    public SearchFilterAction(ActivityCallbacks2 screen, DepotAccessSettingsPresenter editableState) {
        super(0);
        state = editableState;
        this.view = screen;
    }

    @Override
    public final Object invoke() {
        Editable editableZ = view.getEditable();
        state.errorMessage = editableZ;
        view.onPause();
        DepotSession repository = state.viewModel;
        // A matching query only resumes the view; otherwise the view stays paused while the search
        // runs.
        // An address that is not well-formed keeps the input open.
        if (!Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim(state.errorMessage)).matches()) {
            view.onResume();
        } else {
            ArrayList pendingCallbacks = state.pendingCallbacks;
            // The list is cleared first so it ends up holding only the currently checked items,
            // with no leftovers from an earlier run.
            pendingCallbacks.clear();
            ArrayList pendingResults = state.pendingResults;
            ArrayList checkedItems = new ArrayList<>();
            for (Object item : pendingResults) {
                if (((SwitchableTitle) item).isChecked()) {
                    checkedItems.add(item);
                }
            }
            pendingCallbacks.addAll(checkedItems);
            repository.getSelf().setSheetEnabled(true);
            SupportSummaryBinder callback = new SupportSummaryBinder(state);
            state.store.setErrorListener(callback);
        }
        return UnitType.UNIT;
    }
}
