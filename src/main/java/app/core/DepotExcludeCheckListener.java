/*
 * Handles the tick box of one row in the depot exclude settings: it re-reads the row's invoice
 * from the holder's repository, stores the inverted check state as that invoice's draft flag,
 * saves it and then asks the fragment to refresh. The holder, entry and fragment are captured at
 * construction and must all be non-null when the box changes.
 */
package app.core;

import android.widget.CompoundButton;

import de.jaldavik.sdepot.feature.settings.depot.DepotExcludeSettingsFragment;

public final class DepotExcludeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DepotExcludeSettingsFragment.ExcludeViewHolder holder;
    public final Invoice entry;
    public final DepotExcludeSettingsFragment fragment;

    public DepotExcludeCheckListener(
            DepotExcludeSettingsFragment.ExcludeViewHolder holder,
            Invoice entry,
            DepotExcludeSettingsFragment fragment) {
        this.holder = holder;
        this.entry = entry;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        char[] cs = new char[6];
        cs[1] = (char) (0x232d ^ 0x2345);
        cs[2] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[2] ^ 0x59);
        cs[4] = (char) (cs[1] ^ 0x4c);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 0x1c);
        // Each captured reference is checked non-null before the repository is touched; the label
        // for each check is put together from character arithmetic at runtime.
        Checks.requireNonNullParam(holder, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[3] = (char) (0xfffff6d6 ^ 0xfffff6a6);
        cs1[1] = (char) (cs1[3] ^ 0x14);
        cs1[4] = (char) (cs1[3] ^ 0x1f);
        cs1[0] = (char) (cs1[3] ^ 0x54);
        cs1[2] = (char) (cs1[0] ^ 0x41);
        cs1[5] = (char) (cs1[3] ^ 4);
        Checks.requireNonNullParam(entry, new String(cs1).intern());
        char[] cs2 = new char[6];
        cs2[3] = (char) (0xffff998d ^ 0xffff99fe);
        cs2[1] = (char) (cs2[3] ^ 0x1b);
        cs2[0] = (char) (cs2[3] ^ 7);
        cs2[5] = (char) (cs2[3] ^ 0x42);
        cs2[2] = (char) (cs2[0] ^ 0x1d);
        cs2[4] = (char) (cs2[3] ^ 0x57);
        Checks.requireNonNullParam(fragment, new String(cs2).intern());

        DepotRepository repository = holder.settingsModel;
        // The invoice is fetched again by id so the stored copy, not the captured entry, is
        // changed; a null result skips both the update and the save.
        Invoice existing = repository.findById(entry.invoiceId);

        if (existing != null) {
            // Checked means not draft: ticking the box sets draft to false, unticking sets it to
            // true.
            existing.draft = !isChecked;
        }

        if (existing != null) {
            repository.save(existing);
        }

        int seenLoop = DepotExcludeSettingsFragment.INITIAL_STATE;
        // Runs whether or not an invoice was found, so the list is refreshed even when nothing was
        // saved.
        fragment.refreshPvsPortfolio(true);
    }
}
