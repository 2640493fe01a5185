/*
 * Applies a depot exclude switch change to the settings model. When the switch is pressed, each
 * pending invoice gets its draft flag set to the inverse of the new checked state and is saved,
 * and then the fragment's list and portfolio view are refreshed.
 */
package app.core;

import android.widget.CompoundButton;

import de.jaldavik.sdepot.feature.settings.depot.DepotExcludeSettingsFragment;
import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

import java.util.ArrayList;

public final class DepotExcludeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DepotExcludeSettingsFragment fragment;

    public DepotExcludeToggleListener(DepotExcludeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        int initialState = DepotExcludeSettingsFragment.INITIAL_STATE;
        DepotExcludeSettingsFragment fragment = this.fragment;
        char[] cs = new char[6];
        cs[2] = (char) (0x6c56 ^ 0x6c3f);
        cs[0] = (char) (cs[2] ^ 0x1d);
        cs[1] = (char) (cs[2] ^ 1);
        cs[3] = (char) (cs[0] ^ 7);
        cs[4] = (char) (cs[0] ^ 0x50);
        cs[5] = (char) (cs[2] ^ 0x59);
        // The character array is assembled by XOR steps and interned before being handed to the
        // check along with the fragment.
        Checks.requireNonNullParam(fragment, new String(cs).intern());
        DependencyGraph binding = fragment.binding;
        Checks.checkNotNull(binding);
        // The binding's edges field must hold an NBFSwitch; any other type throws
        // ClassCastException here.
        NBFSwitch nbfSwitch = (NBFSwitch) binding.edges;
        boolean isPressed = nbfSwitch.isPressed();
        // Only react to user interaction, not to programmatic state changes
        if (isPressed) {
            DepotRepository model = fragment.getSettingsModel();
            ArrayList<Invoice> pending = (ArrayList<Invoice>) ListUtils.toArrayList(model.getPending());
            for (Invoice position : pending) {
                DepotRepository model2 = fragment.getSettingsModel();
                // Example: switching on (checked true) stores draft false, and switching off
                // stores draft true.
                position.draft = !checked;
                model2.save(position);
            }
            fragment.setupRecyclerView();
            fragment.refreshPvsPortfolio(false);
        }
    }
}
