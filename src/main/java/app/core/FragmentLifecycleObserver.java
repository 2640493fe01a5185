/*
 * Watches a lifecycle owner on behalf of one FragmentNavigator and one NavBackStackEntry, both
 * fixed at construction. On ON_RESUME it marks the entry's transition complete, but only while the
 * navigator state's back stack still contains the entry. On ON_DESTROY it marks it complete with
 * no such test. Each branch first writes a verbose log line when FragmentManager verbose logging
 * is on. Every string it logs or passes to a null check is assembled character by character on
 * each call.
 */
package app.core;

import android.util.Log;

import java.util.List;

/**
 * Each instance is tied to one navigator and one entry through final fields.
 */
public final class FragmentLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {

    /**
     * Navigator whose state back stack is read and updated in onStateChanged.
     */
    public final androidx.navigation.fragment.FragmentNavigator navigationFragment;
    /**
     * Entry whose transition this observer completes; it is matched against the back stack with
     * List.contains.
     */
    public final androidx.navigation.NavBackStackEntry entry;

    /**
     * Stores both references unchecked; nulls are checked only when onStateChanged runs.
     */
    public FragmentLifecycleObserver(androidx.navigation.fragment.FragmentNavigator navigationFragment, androidx.navigation.NavBackStackEntry entry) {
        this.navigationFragment = navigationFragment;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // Both fields are passed to Checks.requireNonNullParam on every event, before any branch
        // runs.
        androidx.navigation.fragment.FragmentNavigator navController = this.navigationFragment;
        // The 6-char name for the check is built by XOR. navigatorChars[3] is seeded from two
        // constants and every other char derives from an already-set one, so the assignment order
        // matters.
        char[] navigatorChars = new char[6];
        navigatorChars[3] = (char) (0x5213 ^ 0x5260);
        navigatorChars[2] = (char) (navigatorChars[3] ^ 0x1a);
        navigatorChars[4] = (char) (navigatorChars[2] ^ 0x4d);
        navigatorChars[1] = (char) (navigatorChars[4] ^ 0x4c);
        navigatorChars[0] = (char) (navigatorChars[4] ^ 0x50);
        navigatorChars[5] = (char) (navigatorChars[1] ^ 0x58);
        Checks.requireNonNullParam(navController, new String(navigatorChars).intern());
        androidx.navigation.NavBackStackEntry backStackEntry = entry;
        // Same scheme for the entry's name. entryChars[1] is the seed and entryChars[4] depends on
        // entryChars[5], so index 5 must be set first.
        char[] entryChars = new char[6];
        entryChars[1] = (char) (0xffffb80e ^ 0xffffb86b);
        entryChars[3] = (char) (entryChars[1] ^ 0x11);
        entryChars[5] = (char) (entryChars[1] ^ 0x1c);
        entryChars[2] = (char) (entryChars[3] ^ 0x1a);
        entryChars[0] = (char) (entryChars[3] ^ 0x50);
        entryChars[4] = (char) (entryChars[5] ^ 0xb);
        Checks.requireNonNullParam(backStackEntry, new String(entryChars).intern());
        // ON_RESUME is compared by identity below; enum constants are singletons, so == matches
        // equals.
        androidx.lifecycle.Lifecycle.Event resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
        // The separator, prefix and tag strings are built on every call. This happens even for
        // events that match neither branch and when logging is off.
        char[] sepChars = new char[17];
        sepChars[12] = (char) (0x5c6e ^ 0x5c03);
        sepChars[8] = (char) (sepChars[12] ^ 0xb);
        sepChars[11] = (char) (sepChars[12] ^ 0xa);
        sepChars[16] = (char) (sepChars[8] ^ 0x46);
        sepChars[7] = (char) (sepChars[11] ^ 0x47);
        sepChars[15] = (char) (sepChars[7] ^ 0x54);
        sepChars[3] = (char) (sepChars[16] ^ 0x45);
        sepChars[13] = (char) (sepChars[11] ^ 2);
        sepChars[14] = (char) (sepChars[11] ^ 9);
        sepChars[2] = (char) (sepChars[11] ^ 0x12);
        sepChars[5] = (char) (sepChars[3] ^ 0x11);
        sepChars[9] = (char) (sepChars[13] ^ 0x17);
        sepChars[0] = (char) (sepChars[12] ^ 0x4d);
        sepChars[4] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[16] ^ 0x44);
        sepChars[10] = (char) (sepChars[8] ^ 7);
        sepChars[6] = (char) (sepChars[12] ^ 2);
        String separator = (new String(sepChars)).intern();
        // The 38-char prefix is seeded at prefixChars[8]. Indices 24 and 32 copy prefixChars[26]
        // through an XOR with 0.
        char[] prefixChars = new char[38];
        prefixChars[8] = (char) (0x4a54 ^ 0x4a20);
        prefixChars[21] = (char) (prefixChars[8] ^ 0x19);
        prefixChars[29] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[29] ^ 0xe);
        prefixChars[17] = (char) (prefixChars[29] ^ 1);
        prefixChars[10] = (char) (prefixChars[29] ^ 0xe);
        prefixChars[27] = (char) (prefixChars[10] ^ 0x41);
        prefixChars[35] = (char) (prefixChars[21] ^ 0x1f);
        prefixChars[26] = (char) (prefixChars[21] ^ 8);
        prefixChars[24] = (char) (prefixChars[26] ^ 0);
        prefixChars[31] = (char) (prefixChars[8] ^ 0x54);
        prefixChars[9] = (char) (prefixChars[27] ^ 0x52);
        prefixChars[37] = (char) (prefixChars[17] ^ 0x4e);
        prefixChars[14] = (char) (prefixChars[29] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[26] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[12] ^ 0x1f);
        prefixChars[6] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[32] = (char) (prefixChars[26] ^ 0);
        prefixChars[11] = (char) (prefixChars[32] ^ 0xb);
        prefixChars[18] = (char) (prefixChars[6] ^ 0x47);
        prefixChars[25] = (char) (prefixChars[17] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[31] ^ 0x4f);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x41);
        prefixChars[15] = (char) (prefixChars[24] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[25] ^ 0x1d);
        prefixChars[22] = (char) (prefixChars[27] ^ 0x50);
        prefixChars[5] = (char) (prefixChars[25] ^ 0x1a);
        prefixChars[36] = (char) (prefixChars[25] ^ 0xd);
        prefixChars[34] = (char) (prefixChars[12] ^ 7);
        prefixChars[33] = (char) (prefixChars[9] ^ 0x1c);
        prefixChars[28] = (char) (prefixChars[29] ^ 9);
        prefixChars[3] = (char) (prefixChars[10] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x49);
        prefixChars[30] = (char) (prefixChars[24] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x24);
        prefixChars[19] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x1c);
        String prefix = (new String(prefixChars)).intern();
        // tag is the first argument to Log.v in both branches; tagChars[13] seeds the chain.
        char[] tagChars = new char[17];
        tagChars[13] = (char) (0xffffc4b6 ^ 0xffffc4d7);
        tagChars[9] = (char) (tagChars[13] ^ 0);
        tagChars[16] = (char) (tagChars[9] ^ 0x13);
        tagChars[6] = (char) (tagChars[16] ^ 0x1c);
        tagChars[5] = (char) (tagChars[13] ^ 4);
        tagChars[12] = (char) (tagChars[6] ^ 9);
        tagChars[15] = (char) (tagChars[5] ^ 0xa);
        tagChars[1] = (char) (tagChars[13] ^ 0x13);
        tagChars[8] = (char) (tagChars[6] ^ 0x20);
        tagChars[10] = (char) (tagChars[5] ^ 0x13);
        tagChars[0] = (char) (tagChars[10] ^ 0x30);
        tagChars[11] = (char) (tagChars[16] ^ 0x1b);
        tagChars[3] = (char) (tagChars[6] ^ 9);
        tagChars[2] = (char) (tagChars[10] ^ 0x17);
        tagChars[7] = (char) (tagChars[6] ^ 0x1a);
        tagChars[14] = (char) (tagChars[10] ^ 2);
        tagChars[4] = (char) (tagChars[7] ^ 0x19);
        String tag = (new String(tagChars)).intern();
        // Completes the transition on resume only if the entry is still on the navigator's back
        // stack; an entry already popped when the owner resumes is left alone. The getValue()
        // result is cast to a raw List for the contains check, so a non-List value throws
        // ClassCastException.
        if (event == resumeEvent && ((List) androidx.navigation.NavigatorStateAccess.stateOf(navController).getBackStack().getValue()).contains(backStackEntry)) {
            // Tested against Log.VERBOSE so the message is built only when verbose logging is on;
            // the state change below runs either way.
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                // The message is the prefix, the entry, the separator and the owner, followed by a
                // suffix.
                StringBuilder message = new StringBuilder(prefix).append(backStackEntry).append(separator).append(owner);
                // The 32-char suffix is built only inside the logging branch, unlike the prefix,
                // separator and tag.
                char[] suffixChars = new char[32];
                suffixChars[20] = (char) (0x1540 ^ 0x1528);
                suffixChars[2] = (char) (suffixChars[20] ^ 1);
                suffixChars[10] = (char) (suffixChars[20] ^ 0xb);
                suffixChars[25] = (char) (suffixChars[10] ^ 0x31);
                suffixChars[21] = (char) (suffixChars[20] ^ 1);
                suffixChars[30] = (char) (suffixChars[2] ^ 0x2c);
                suffixChars[6] = (char) (suffixChars[21] ^ 5);
                suffixChars[18] = (char) (suffixChars[10] ^ 2);
                suffixChars[19] = (char) (suffixChars[30] ^ 0x26);
                suffixChars[27] = (char) (suffixChars[19] ^ 0x30);
                suffixChars[7] = (char) (suffixChars[21] ^ 0);
                suffixChars[23] = (char) (suffixChars[2] ^ 0xe);
                suffixChars[13] = (char) (suffixChars[27] ^ 0x3f);
                suffixChars[29] = (char) (suffixChars[2] ^ 0x24);
                suffixChars[11] = (char) (suffixChars[27] ^ 0x2a);
                suffixChars[3] = (char) (suffixChars[2] ^ 0xc);
                suffixChars[1] = (char) (suffixChars[11] ^ 0xf);
                suffixChars[24] = (char) (suffixChars[27] ^ 0x73);
                suffixChars[28] = (char) (suffixChars[23] ^ 0x32);
                suffixChars[14] = (char) (suffixChars[24] ^ 0x45);
                suffixChars[5] = (char) (suffixChars[28] ^ 0x75);
                suffixChars[0] = (char) (suffixChars[24] ^ 0);
                suffixChars[8] = (char) (suffixChars[2] ^ 0xf);
                suffixChars[31] = (char) (suffixChars[18] ^ 0x25);
                suffixChars[22] = (char) (suffixChars[7] ^ 7);
                suffixChars[16] = (char) (suffixChars[5] ^ 0x52);
                suffixChars[12] = (char) (suffixChars[20] ^ 0xb);
                suffixChars[9] = (char) (suffixChars[12] ^ 6);
                suffixChars[17] = (char) (suffixChars[23] ^ 2);
                suffixChars[26] = (char) (suffixChars[16] ^ 0x37);
                suffixChars[4] = (char) (suffixChars[31] ^ 0x33);
                suffixChars[15] = (char) (suffixChars[4] ^ 0x57);
                Log.v(tag, message.append(new String(suffixChars).intern()).toString());
            }

            // Runs whether or not logging is on, but only when both resume conditions hold.
            androidx.navigation.NavigatorStateAccess.stateOf(navController).markTransitionComplete(backStackEntry);
        }

        // ON_DESTROY skips the back-stack membership test, so an entry already removed is still
        // marked complete. The two ifs are independent, but an event cannot equal both constants,
        // so at most one branch runs.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                StringBuilder message = new StringBuilder(prefix).append(backStackEntry).append(separator).append(owner);
                // The destroy suffix is 34 chars, seeded at suffixChars[19]. Its length differs
                // from the 32-char resume suffix, so the two log lines are distinguishable.
                char[] suffixChars = new char[34];
                suffixChars[19] = (char) (0xffffb4a9 ^ 0xffffb4ca);
                suffixChars[29] = (char) (suffixChars[19] ^ 0x31);
                suffixChars[22] = (char) (suffixChars[29] ^ 0x3c);
                suffixChars[5] = (char) (suffixChars[29] ^ 0x72);
                suffixChars[9] = (char) (suffixChars[19] ^ 6);
                suffixChars[15] = (char) (suffixChars[5] ^ 0);
                suffixChars[0] = (char) (suffixChars[15] ^ 0);
                suffixChars[3] = (char) (suffixChars[0] ^ 0x45);
                suffixChars[25] = (char) (suffixChars[22] ^ 0x2a);
                suffixChars[26] = (char) (suffixChars[5] ^ 0x65);
                suffixChars[21] = (char) (suffixChars[3] ^ 0xc);
                suffixChars[2] = (char) (suffixChars[22] ^ 7);
                suffixChars[33] = (char) (suffixChars[21] ^ 0x2d);
                suffixChars[7] = (char) (suffixChars[33] ^ 0x2d);
                suffixChars[17] = (char) (suffixChars[29] ^ 0x37);
                suffixChars[31] = (char) (suffixChars[19] ^ 0x3a);
                suffixChars[32] = (char) (suffixChars[19] ^ 0x26);
                suffixChars[1] = (char) (suffixChars[32] ^ 0x33);
                suffixChars[11] = (char) (suffixChars[15] ^ 0x59);
                suffixChars[13] = (char) (suffixChars[11] ^ 0x15);
                suffixChars[23] = (char) (suffixChars[0] ^ 0x47);
                suffixChars[4] = (char) (suffixChars[21] ^ 0x1e);
                suffixChars[16] = (char) (suffixChars[32] ^ 0x37);
                suffixChars[20] = (char) (suffixChars[13] ^ 4);
                suffixChars[8] = (char) (suffixChars[25] ^ 0x22);
                suffixChars[12] = (char) (suffixChars[5] ^ 0x43);
                suffixChars[18] = (char) (suffixChars[15] ^ 0x41);
                suffixChars[10] = (char) (suffixChars[21] ^ 0xa);
                suffixChars[28] = (char) (suffixChars[32] ^ 0x11);
                suffixChars[24] = (char) (suffixChars[10] ^ 0x43);
                suffixChars[30] = (char) (suffixChars[4] ^ 0x38);
                suffixChars[14] = (char) (suffixChars[31] ^ 0x3c);
                suffixChars[6] = (char) (suffixChars[11] ^ 0x15);
                suffixChars[27] = (char) (suffixChars[11] ^ 0x2a);
                Log.v(tag, message.append(new String(suffixChars).intern()).toString());
            }

            // Same call as in the resume branch. For any other event, such as ON_START or
            // ON_PAUSE, the method does nothing beyond building strings and running the null
            // checks.
            androidx.navigation.NavigatorStateAccess.stateOf(navController).markTransitionComplete(backStackEntry);
        }

    }

}
