/*
 * Handles a click on a settings preference by checking that the stored holder, the fragment and
 * the clicked preference are non-null, then navigating from the fragment's view to a protocol
 * detail destination keyed by the holder's id. Both collaborators are fixed at construction and
 * only read on click.
 */
package app.core;

import androidx.preference.Preference;

import de.jaldavik.sdepot.feature.settings.communication_protocols.ProtocolSessionFragment;

public final class ProtocolPreferenceListener2 implements Preference.OnPreferenceClickListener {
    /**
     * Only its id is read, once per click.
     */
    public final TrackInfo holder;
    public final ProtocolSessionFragment fragment;

    public ProtocolPreferenceListener2(TrackInfo e, ProtocolSessionFragment f) {
        this.holder = e;
        this.fragment = f;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        int mode = ProtocolSessionFragment.DEFAULT_MODE;
        // Each check's label is built one character at a time from a starting constant and then
        // interned, so equal labels share one String instance.
        char[] holderChars = new char[9];
        holderChars[6] = (char) (0xffffa36a ^ 0xffffa309);
        holderChars[5] = (char) (holderChars[6] ^ 0xc);
        holderChars[4] = (char) (holderChars[6] ^ 0x17);
        holderChars[0] = (char) (holderChars[4] ^ 0x50);
        holderChars[2] = (char) (holderChars[5] ^ 0x1d);
        holderChars[1] = (char) (holderChars[5] ^ 0x1f);
        holderChars[8] = (char) (holderChars[0] ^ 0x48);
        holderChars[3] = (char) (holderChars[5] ^ 0);
        holderChars[7] = (char) (holderChars[8] ^ 3);
        Checks.requireNonNullParam(this.holder, new String(holderChars).intern());
        androidx.fragment.app.Fragment f = this.fragment;
        char[] fragmentChars = new char[6];
        fragmentChars[4] = (char) (0xffffea2f ^ 0xffffea0b);
        fragmentChars[1] = (char) (fragmentChars[4] ^ 0x4c);
        fragmentChars[5] = (char) (fragmentChars[1] ^ 0x58);
        fragmentChars[3] = (char) (fragmentChars[4] ^ 0x57);
        fragmentChars[2] = (char) (fragmentChars[4] ^ 0x4d);
        fragmentChars[0] = (char) (fragmentChars[3] ^ 7);
        Checks.requireNonNullParam(f, new String(fragmentChars).intern());
        char[] prefChars = new char[2];
        prefChars[1] = (char) (0x52da ^ 0x52ae);
        prefChars[0] = (char) (prefChars[1] ^ 0x1d);
        Checks.requireNonNullParam(pref, new String(prefChars).intern());
        ProtocolDetailAction action = new ProtocolDetailAction(this.holder.id);
        // requireView throws IllegalStateException when the fragment has no view, so a click that
        // arrives after the view is gone stops here before navigating.
        MessageQueues.from(f.requireView()).navigate(action);
        // Returning true tells the preference that the click was handled.
        return true;
    }
}
