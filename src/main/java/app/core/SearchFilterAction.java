/*
 * Zero-argument action that copies the search screen's query into shared editable state and then
 * either resumes the screen or starts a filtered search. The screen is paused first. If the
 * repository's query matcher accepts the text, the screen is resumed and nothing else happens.
 * Otherwise the pending callback list is rebuilt from the checked pending results, the search
 * state is marked active, and the search client starts with a callback bound to the same state.
 */
package app.core;

import android.text.Editable;

import java.util.ArrayList;

public final class SearchFilterAction extends we2 implements bh1 {
    public final EditableState state;
    public final SearchScreen view;

    public SearchFilterAction(SearchScreen screen, EditableState editableState) {
        super(0);
        state = editableState;
        this.view = screen;
    }

    @Override
    public final Object invoke() {
        Editable editableZ = view.getQueryText();
        // Stored before the match test, which reads the text back from state rather than from the
        // screen.
        state.errorMessage = editableZ;
        view.onPause();
        Repository repository = state.viewModel;
        if (repository.getQueryMatcher().matches(state.errorMessage)) {
            view.onResume();
        } else {
            ArrayList pendingCallbacks = state.pendingCallbacks;
            // Cleared first so the list ends up holding only the results checked now, not those
            // from an earlier run.
            pendingCallbacks.clear();
            ArrayList pendingResults = state.pendingResults;
            ArrayList checkedItems = new ArrayList<>();
            for (Object item : pendingResults) {
                // Every pending result must be an Item3 or this cast throws; checked items keep
                // their original order.
                if (((Item3) item).isChecked()) {
                    checkedItems.add(item);
                }
            }
            pendingCallbacks.addAll(checkedItems);
            repository.getSearchState().setActive(true);
            FilterResultCallback callback = new FilterResultCallback(state);
            // The search starts only after the active flag is set and the callback list is filled,
            // since the callback shares this state.
            state.searchClient.search(callback);
        }
        return bl4.a;
    }
}
