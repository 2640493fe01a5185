/*
 * Menu provider contract where implementers supply menu creation and item selection. Prepare and
 * destroy default to doing nothing.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks extends androidx.core.view.MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater inflater);
    boolean onMenuItemSelected(MenuItem item);
    @Override
    default void onPrepareMenu(Menu menu) {
    }

    default void onDestroyMenu(Menu menu) {
    }
}
