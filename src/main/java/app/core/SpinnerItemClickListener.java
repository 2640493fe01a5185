/*
 * Resolves the item clicked in an InputDropdownView's popup, applies it to the view, forwards the
 * click to the view's own item listener if one is set, then dismisses the popup.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final InputDropdownView spinner;

    public SpinnerItemClickListener(InputDropdownView spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object selected;
        // A negative position carries no row, so the popup list's current selection is used while
        // the popup shows, else null.
        if (position < 0) {
            selected = spinner.popup.isShowing()
                ? spinner.popup.getListView().getSelectedItem()
                : null;
        } else {
            selected = spinner.getAdapter().getItem(position);
        }
        InputDropdownView.applySelection(spinner, selected);
        
        AdapterView.OnItemClickListener userListener = spinner.getOnItemClickListener();
        if (userListener != null) {
            View targetView = view;
            int targetPosition = position;
            long targetId = id;
            
            // With the popup closed, the fallback view, position and id are null, -1 and
            // Long.MIN_VALUE.
            if (view == null || position < 0) {
                targetView = spinner.popup.isShowing() ? spinner.popup.getListView().getSelectedView() : null;
                targetPosition = spinner.popup.isShowing() ? spinner.popup.getListView().getSelectedItemPosition() : -1;
                targetId = spinner.popup.isShowing() ? spinner.popup.getListView().getSelectedItemId() : Long.MIN_VALUE;
            }
            
            userListener.onItemClick(spinner.popup.getListView(), targetView, targetPosition, targetId);
        }
        
        // Runs after the listener, so the isShowing checks above still see the popup open.
        spinner.popup.dismiss();
    }

}
