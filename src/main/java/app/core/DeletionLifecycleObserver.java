/*
 * Watches a fragment's lifecycle and reacts only to ON_DESTROY. On that event it scans the
 * navigator state's in-progress transitions for the NavBackStackEntry whose id equals the
 * fragment's tag. If an entry matches, it optionally writes a verbose log line and then marks that
 * entry's transition complete. If no entry matches, it does nothing.
 */
package app.core;

import android.util.Log;

/**
 * When the observed fragment is destroyed, this marks the transition of that fragment's entry
 * complete in the navigator's state.
 */
public final class DeletionLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    /**
     * Navigator whose state supplies the transitions in progress and receives the completion.
     */
    public final androidx.navigation.fragment.FragmentNavigator navigator;

    public DeletionLifecycleObserver(androidx.navigation.fragment.FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner hasLifecycle, androidx.lifecycle.Lifecycle.Event event) {
        // Builds the parameter name for the non-null check. The check runs on every event, before
        // the event type is tested.
        char[] chars = new char[6];
        chars[0] = (char) (13641 ^ 13629);
        chars[5] = (char) (chars[0] ^ 68);
        chars[1] = (char) (chars[0] ^ 28);
        chars[4] = (char) (chars[0] ^ 80);
        chars[2] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[4] ^ 87);
        Checks.requireNonNullParam(this.navigator, new String(chars).intern());
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            androidx.navigation.fragment.FragmentNavigator navController = this.navigator;
            // The cast assumes this observer is registered on a Fragment; any other LifecycleOwner
            // raises a ClassCastException here.
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) hasLifecycle;
            // Stays null when no in-progress entry matches the fragment's tag.
            Object found = null;
            // The loop never breaks, so if several entries share the tag, the last one in
            // iteration order is the one completed.
            for (Object candidate : (Iterable) androidx.navigation.NavigatorStateAccess.stateOf(navController).getTransitionsInProgress().getValue()) {
                Object current = candidate;
                // Entries are matched by comparing their id with the fragment's tag through
                // Checks.nullSafeEquals.
                if (Checks.nullSafeEquals(((androidx.navigation.NavBackStackEntry) current).getId(), fragment.getTag())) {
                    found = candidate;
                }
            }
            androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) found;
            // With no matching entry there is no transition to finish, so the event is ignored.
            if (navBackStackEntry == null) {
                return;
            }
            // Logging follows the FragmentManager verbose flag, so the message strings are only
            // built when that logging is on.
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                // Text placed before the entry in the log message.
                char[] prefixChars = new char[38];
                prefixChars[27] = (char) (5842 ^ 5874);
                prefixChars[11] = (char) (prefixChars[27] ^ 78);
                prefixChars[6] = (char) (prefixChars[11] ^ 9);
                prefixChars[15] = (char) (prefixChars[6] ^ 14);
                prefixChars[31] = (char) (prefixChars[6] ^ 71);
                prefixChars[13] = (char) (prefixChars[27] ^ 73);
                prefixChars[16] = (char) (prefixChars[6] ^ 8);
                prefixChars[30] = (char) (prefixChars[6] ^ 21);
                prefixChars[1] = (char) (prefixChars[31] ^ 65);
                prefixChars[10] = (char) (prefixChars[15] ^ 8);
                prefixChars[20] = (char) (prefixChars[27] ^ 79);
                prefixChars[22] = (char) (prefixChars[13] ^ 25);
                prefixChars[8] = (char) (prefixChars[1] ^ 21);
                prefixChars[25] = (char) (prefixChars[22] ^ 4);
                prefixChars[37] = (char) (prefixChars[10] ^ 65);
                prefixChars[12] = (char) (prefixChars[22] ^ 3);
                prefixChars[32] = (char) (prefixChars[31] ^ 69);
                prefixChars[29] = (char) (prefixChars[13] ^ 6);
                prefixChars[23] = (char) (prefixChars[15] ^ 5);
                prefixChars[35] = (char) (prefixChars[11] ^ 28);
                prefixChars[21] = (char) (prefixChars[25] ^ 25);
                prefixChars[34] = (char) (prefixChars[27] ^ 84);
                prefixChars[7] = (char) (prefixChars[10] ^ 65);
                prefixChars[0] = (char) (prefixChars[31] ^ 109);
                prefixChars[18] = (char) (prefixChars[16] ^ 79);
                prefixChars[3] = (char) (prefixChars[8] ^ 31);
                prefixChars[4] = (char) (prefixChars[15] ^ 0);
                prefixChars[14] = (char) (prefixChars[0] ^ 57);
                prefixChars[24] = (char) (prefixChars[12] ^ 22);
                prefixChars[9] = (char) (prefixChars[27] ^ 82);
                prefixChars[17] = (char) (prefixChars[14] ^ 26);
                prefixChars[33] = (char) (prefixChars[31] ^ 78);
                prefixChars[5] = (char) (prefixChars[10] ^ 15);
                prefixChars[2] = (char) (prefixChars[16] ^ 29);
                prefixChars[26] = (char) (prefixChars[34] ^ 17);
                prefixChars[28] = (char) (prefixChars[1] ^ 7);
                prefixChars[36] = (char) (prefixChars[31] ^ 89);
                prefixChars[19] = (char) (prefixChars[24] ^ 6);
                String prefix = new String(prefixChars).intern();
                // Text placed between the entry and the lifecycle owner.
                char[] separatorChars = new char[17];
                separatorChars[11] = (char) (-10897 ^ -11000);
                separatorChars[13] = (char) (separatorChars[11] ^ 2);
                separatorChars[12] = (char) (separatorChars[11] ^ 10);
                separatorChars[14] = (char) (separatorChars[12] ^ 3);
                separatorChars[2] = (char) (separatorChars[13] ^ 16);
                separatorChars[7] = (char) (separatorChars[2] ^ 85);
                separatorChars[5] = (char) (separatorChars[14] ^ 26);
                separatorChars[16] = (char) (separatorChars[12] ^ 77);
                separatorChars[3] = (char) (separatorChars[13] ^ 0);
                separatorChars[9] = (char) (separatorChars[5] ^ 6);
                separatorChars[8] = (char) (separatorChars[13] ^ 3);
                separatorChars[0] = (char) (separatorChars[12] ^ 77);
                separatorChars[6] = (char) (separatorChars[3] ^ 10);
                separatorChars[10] = (char) (separatorChars[11] ^ 6);
                separatorChars[1] = (char) (separatorChars[2] ^ 17);
                separatorChars[15] = (char) (separatorChars[5] ^ 0);
                separatorChars[4] = (char) (separatorChars[8] ^ 70);
                // Text placed after the lifecycle owner.
                char[] suffixChars = new char[29];
                suffixChars[4] = (char) (-1678 ^ -1769);
                suffixChars[26] = (char) (suffixChars[4] ^ 60);
                suffixChars[19] = (char) (suffixChars[26] ^ 121);
                suffixChars[3] = (char) (suffixChars[19] ^ 70);
                suffixChars[5] = (char) (suffixChars[19] ^ 67);
                suffixChars[28] = (char) (suffixChars[19] ^ 100);
                suffixChars[24] = (char) (suffixChars[3] ^ 52);
                suffixChars[6] = (char) (suffixChars[28] ^ 61);
                suffixChars[13] = (char) (suffixChars[6] ^ 24);
                suffixChars[14] = (char) (suffixChars[5] ^ 0);
                suffixChars[18] = (char) (suffixChars[3] ^ 1);
                suffixChars[25] = (char) (suffixChars[6] ^ 54);
                suffixChars[16] = (char) (suffixChars[6] ^ 16);
                suffixChars[15] = (char) (suffixChars[6] ^ 17);
                suffixChars[8] = (char) (suffixChars[18] ^ 11);
                suffixChars[1] = (char) (suffixChars[28] ^ 40);
                suffixChars[22] = (char) (suffixChars[5] ^ 48);
                suffixChars[20] = (char) (suffixChars[14] ^ 39);
                suffixChars[2] = (char) (suffixChars[3] ^ 15);
                suffixChars[21] = (char) (suffixChars[26] ^ 28);
                suffixChars[17] = (char) (suffixChars[21] ^ 43);
                suffixChars[11] = (char) (suffixChars[26] ^ 43);
                suffixChars[10] = (char) (suffixChars[14] ^ 67);
                suffixChars[23] = (char) (suffixChars[15] ^ 60);
                suffixChars[0] = (char) (suffixChars[21] ^ 101);
                suffixChars[27] = (char) (suffixChars[28] ^ 1);
                suffixChars[7] = (char) (suffixChars[1] ^ 15);
                suffixChars[9] = (char) (suffixChars[26] ^ 60);
                suffixChars[12] = (char) (suffixChars[14] ^ 6);
                // Log tag for the message.
                char[] tagChars = new char[17];
                tagChars[1] = (char) (-29857 ^ -29907);
                tagChars[11] = (char) (tagChars[1] ^ 27);
                tagChars[4] = (char) (tagChars[11] ^ 4);
                tagChars[13] = (char) (tagChars[1] ^ 19);
                tagChars[9] = (char) (tagChars[1] ^ 19);
                tagChars[5] = (char) (tagChars[9] ^ 4);
                tagChars[15] = (char) (tagChars[13] ^ 14);
                tagChars[7] = (char) (tagChars[1] ^ 6);
                tagChars[14] = (char) (tagChars[5] ^ 17);
                tagChars[2] = (char) (tagChars[14] ^ 21);
                tagChars[10] = (char) (tagChars[11] ^ 31);
                tagChars[16] = (char) (tagChars[13] ^ 19);
                tagChars[8] = (char) (tagChars[5] ^ 43);
                tagChars[0] = (char) (tagChars[1] ^ 52);
                tagChars[3] = (char) (tagChars[11] ^ 14);
                tagChars[6] = (char) (tagChars[5] ^ 11);
                tagChars[12] = (char) (tagChars[16] ^ 21);
                // The message is made of the prefix, the entry, the separator, the destroyed owner
                // and then the suffix.
                Log.v(new String(tagChars).intern(), prefix + navBackStackEntry + new String(separatorChars).intern() + hasLifecycle + new String(suffixChars).intern());
            }
            // The navigator's state is looked up again here, and the matched entry's transition is
            // marked complete.
            androidx.navigation.NavigatorStateAccess.stateOf(navController).markTransitionComplete(navBackStackEntry);
        }
    }
}
