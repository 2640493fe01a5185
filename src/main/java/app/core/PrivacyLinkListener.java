/*
 * Serves two unrelated callbacks from one pair of fields. As a preference click listener it opens
 * a dialog with the privacy title and the bank code entry's privacy URL. As a cancel listener it
 * ends an Animator and may log the cancelled operation. The types that owner and argument must
 * hold depend on the callback the instance is registered for, so the pair given to the constructor
 * has to match that use.
 */
package app.core;

import android.animation.Animator;
import android.util.Log;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.settings.implementation.PrivacySettingsFragment;

public final class PrivacyLinkListener implements CancelableTask.OnCancelListener, Preference.OnPreferenceClickListener {
    /**
     * Holds a PrivacySettingsFragment for preference clicks and an Animator for cancellation; each
     * callback casts it without checking its type first.
     */
    public final Object owner;
    /**
     * Holds a SfmConfiguration.BankCodeEntry for preference clicks and a
     * SpecialEffectsController.Operation for cancellation.
     */
    public final Object argument;

    public PrivacyLinkListener(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Null-checks the fragment, the entry and the preference before any use, then returns true so
     * the preference treats the click as handled.
     */
    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference it) {
        // A wrong owner or argument type throws ClassCastException here, before any null check
        // runs; null passes both casts.
        PrivacySettingsFragment this$0 = (PrivacySettingsFragment) this.owner;
        SfmConfiguration.BankCodeEntry localInstitute = (SfmConfiguration.BankCodeEntry) this.argument;
        // Each character of the check's label is computed from one set before it, so the
        // assignments depend on their order. The same holds for every char array below.
        char[] ownerChars = new char[6];
        ownerChars[1] = (char) (0x3f28 ^ 0x3f40);
        ownerChars[2] = (char) (ownerChars[1] ^ 1);
        ownerChars[3] = (char) (ownerChars[2] ^ 0x1a);
        ownerChars[4] = (char) (ownerChars[2] ^ 0x4d);
        ownerChars[0] = (char) (ownerChars[4] ^ 0x50);
        ownerChars[5] = (char) (ownerChars[4] ^ 0x14);
        Checks.requireNonNullParam(this$0, new String(ownerChars).intern());
        char[] argumentChars = new char[8];
        argumentChars[7] = (char) (0xffffc8c1 ^ 0xffffc8b2);
        argumentChars[0] = (char) (argumentChars[7] ^ 0x57);
        argumentChars[4] = (char) (argumentChars[0] ^ 0x56);
        argumentChars[5] = (char) (argumentChars[0] ^ 0x4d);
        argumentChars[6] = (char) (argumentChars[5] ^ 0xc);
        argumentChars[3] = (char) (argumentChars[7] ^ 7);
        argumentChars[2] = (char) (argumentChars[0] ^ 0x4a);
        argumentChars[1] = (char) (argumentChars[0] ^ 0x41);
        Checks.requireNonNullParam(localInstitute, new String(argumentChars).intern());
        char[] preferenceChars = new char[2];
        preferenceChars[0] = (char) (0x62a2 ^ 0x62cb);
        preferenceChars[1] = (char) (preferenceChars[0] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(preferenceChars).intern());
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so a click after detachment fails here.
        String string = this$0.requireContext().getString(R.string.settings_improve_if_title);
        char[] resultChars = new char[14];
        resultChars[8] = (char) (0xffffb251 ^ 0xffffb236);
        resultChars[10] = (char) (resultChars[8] ^ 0x49);
        resultChars[2] = (char) (resultChars[8] ^ 0x13);
        resultChars[0] = (char) (resultChars[2] ^ 0x13);
        resultChars[11] = (char) (resultChars[10] ^ 0);
        resultChars[3] = (char) (resultChars[0] ^ 0x34);
        resultChars[6] = (char) (resultChars[8] ^ 0xe);
        resultChars[1] = (char) (resultChars[11] ^ 0x4b);
        resultChars[7] = (char) (resultChars[8] ^ 9);
        resultChars[9] = (char) (resultChars[3] ^ 0x7b);
        resultChars[12] = (char) (resultChars[1] ^ 0x4b);
        resultChars[13] = (char) (resultChars[12] ^ 7);
        resultChars[5] = (char) (resultChars[12] ^ 0x5c);
        resultChars[4] = (char) (resultChars[13] ^ 0x5d);
        // The resource lookup result is checked for null under its own label before it is handed
        // on.
        Checks.checkNotNullNamed(string, new String(resultChars).intern());
        // The dialog receives the resolved title text and the URL taken from the selected
        // institute entry; the URL itself is not checked here.
        this$0.postDialogEvent(string, localInstitute.getPrivacyUrl());
        return true;
    }

    /**
     * Ends the animator whenever the operation is cancelled. It then writes a verbose log only if
     * FragmentManager logging is enabled at level 2, the value of Log.VERBOSE.
     */
    @Override
    public final void onCancel() {
        Animator this$0 = (Animator) this.owner;
        // The operation is cast and null-checked but is only used in the log message. The animator
        // owner is not null-checked, so a null owner fails at end().
        androidx.fragment.app.SpecialEffectsController.Operation this_postponeEnterTransition = (androidx.fragment.app.SpecialEffectsController.Operation) this.argument;
        char[] argumentChars = new char[10];
        argumentChars[2] = (char) (0xffff946f ^ 0xffff941f);
        argumentChars[3] = (char) (argumentChars[2] ^ 0x15);
        argumentChars[4] = (char) (argumentChars[3] ^ 0x17);
        argumentChars[6] = (char) (argumentChars[3] ^ 0x11);
        argumentChars[1] = (char) (argumentChars[3] ^ 0xa);
        argumentChars[0] = (char) (argumentChars[1] ^ 0x4b);
        argumentChars[8] = (char) (argumentChars[4] ^ 0x1d);
        argumentChars[9] = (char) (argumentChars[4] ^ 0x1c);
        argumentChars[7] = (char) (argumentChars[4] ^ 0x1b);
        argumentChars[5] = (char) (argumentChars[0] ^ 0x45);
        Checks.requireNonNullParam(this_postponeEnterTransition, new String(argumentChars).intern());
        // Ending the animator comes before logging, so the animation stops even when logging is
        // disabled.
        this$0.end();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            char[] prefixChars = new char[24];
            prefixChars[21] = (char) (0xffffeebd ^ 0xffffeed2);
            prefixChars[9] = (char) (prefixChars[21] ^ 9);
            prefixChars[17] = (char) (prefixChars[9] ^ 0x14);
            prefixChars[16] = (char) (prefixChars[17] ^ 0x17);
            prefixChars[6] = (char) (prefixChars[9] ^ 9);
            prefixChars[1] = (char) (prefixChars[6] ^ 1);
            prefixChars[4] = (char) (prefixChars[6] ^ 0xe);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[8] = (char) (prefixChars[21] ^ 0x4f);
            prefixChars[13] = (char) (prefixChars[6] ^ 0x4f);
            prefixChars[23] = (char) (prefixChars[13] ^ 0);
            prefixChars[11] = (char) (prefixChars[13] ^ 0x4f);
            prefixChars[14] = (char) (prefixChars[21] ^ 0);
            prefixChars[12] = (char) (prefixChars[16] ^ 8);
            prefixChars[20] = (char) (prefixChars[17] ^ 0x1b);
            prefixChars[18] = (char) (prefixChars[4] ^ 0);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x1c);
            prefixChars[22] = (char) (prefixChars[17] ^ 0x1c);
            prefixChars[0] = (char) (prefixChars[7] ^ 0x33);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x2c);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x33);
            prefixChars[15] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[19] = (char) (prefixChars[21] ^ 0x1b);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x1b);
            // The message is the prefix, then the operation's toString, then a suffix. These
            // pieces are built only when the logging branch is taken.
            StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
            sb.append(this_postponeEnterTransition);
            char[] suffixChars = new char[19];
            suffixChars[3] = (char) (0x4f56 ^ 0x4f25);
            suffixChars[6] = (char) (suffixChars[3] ^ 0x16);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x12);
            suffixChars[18] = (char) (suffixChars[3] ^ 0x5d);
            suffixChars[16] = (char) (suffixChars[6] ^ 0);
            suffixChars[17] = (char) (suffixChars[18] ^ 0x4a);
            suffixChars[0] = (char) (suffixChars[3] ^ 0x53);
            suffixChars[13] = (char) (suffixChars[17] ^ 7);
            suffixChars[1] = (char) (suffixChars[18] ^ 0x46);
            suffixChars[14] = (char) (suffixChars[3] ^ 0x16);
            suffixChars[10] = (char) (suffixChars[18] ^ 0x4d);
            suffixChars[7] = (char) (suffixChars[17] ^ 1);
            suffixChars[5] = (char) (suffixChars[13] ^ 1);
            suffixChars[12] = (char) (suffixChars[1] ^ 6);
            suffixChars[11] = (char) (suffixChars[1] ^ 9);
            suffixChars[4] = (char) (suffixChars[1] ^ 0x48);
            suffixChars[8] = (char) (suffixChars[18] ^ 0x40);
            suffixChars[9] = (char) (suffixChars[16] ^ 0x45);
            suffixChars[15] = (char) (suffixChars[18] ^ 0x42);
            sb.append(new String(suffixChars).intern());
            // The log tag is assembled the same way as the other labels, just before the verbose
            // write.
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0xffffee47 ^ 0xffffee33);
            tagChars[10] = (char) (tagChars[7] ^ 0x1a);
            tagChars[1] = (char) (tagChars[10] ^ 0x1c);
            tagChars[8] = (char) (tagChars[10] ^ 0x23);
            tagChars[12] = (char) (tagChars[7] ^ 0x13);
            tagChars[3] = (char) (tagChars[7] ^ 0x13);
            tagChars[14] = (char) (tagChars[3] ^ 0x15);
            tagChars[11] = (char) (tagChars[7] ^ 0x15);
            tagChars[2] = (char) (tagChars[12] ^ 6);
            tagChars[0] = (char) (tagChars[2] ^ 0x27);
            tagChars[6] = (char) (tagChars[1] ^ 0x1c);
            tagChars[9] = (char) (tagChars[12] ^ 6);
            tagChars[4] = (char) (tagChars[10] ^ 3);
            tagChars[13] = (char) (tagChars[0] ^ 0x23);
            tagChars[5] = (char) (tagChars[12] ^ 2);
            Log.v(new String(tagChars).intern(), sb.toString());
        }
    }
}
