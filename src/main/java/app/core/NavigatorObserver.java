/*
 * Fragment-attach callback that links a newly attached fragment to its navigation back stack
 * entry. It scans the back stack in the shared state from the newest entry to the oldest and takes
 * the first entry whose id equals the fragment's y. When the fragment manager's verbose logging is
 * on, it logs the fragment, the entry found and a navigator field. If an entry is found, it passes
 * a PopBackStackAction wrapped in a$f to the fragment's Q, passes the navigator's h to the
 * fragment's O, then calls FragmentNavigator.l with fragment, entry and state.
 */
package app.core;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.a$f;

import java.util.List;
import java.util.ListIterator;

public final class NavigatorObserver implements FragmentCallback {
    public final androidx.navigation.fragment.FragmentNavigator navigator;
    /**
     * Shared back stack state, read on each attach and passed on to FragmentNavigator.l.
     */
    public final BackStackState stateHolder;

    public NavigatorObserver(NavigationController.ControllerState savePopped, androidx.navigation.fragment.FragmentNavigator fragmentNavigator) {
        this.stateHolder = savePopped;
        this.navigator = fragmentNavigator;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        Object obj;
        BackStackState stateHolder = this.stateHolder;
        androidx.navigation.fragment.FragmentNavigator fragmentNavigator = this.navigator;
        // Reads the back stack's current value at attach time; if the live data holds null, the
        // size call below throws a NullPointerException.
        List entries = (List) stateHolder.backStack.getValue();
        // Starting the iterator past the last element makes previous() walk from newest to oldest;
        // with entries [a, b, a2] where a and a2 share the fragment's id, a2 is picked.
        ListIterator it = entries.listIterator(entries.size());
        // find the last back stack entry belonging to the attached fragment
        while (true) {
            // An empty list or no match leaves obj null, which skips the work at the end but still
            // allows the log line.
            if (!it.hasPrevious()) {
                obj = null;
                break;
            }
            obj = it.previous();
            // The entry id is compared with fragment.y through Checks.nullSafeEquals, and the
            // first match stops the scan.
            if (Checks.nullSafeEquals(((NavBackStackEntry) obj).id, fragment.y)) {
                break;
            }
        }
        NavBackStackEntry fNavBackStackEntry0 = (NavBackStackEntry) obj;
        // Level 2 is Android's verbose level, matching the Log.v call, so the message strings are
        // built only when that check passes.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            char[] in = new char[19];
            in[7] = (char) (0xffffbcaa ^ 0xffffbcc4);
            in[8] = (char) (in[7] ^ 9);
            in[4] = (char) (in[7] ^ 0xd);
            in[11] = (char) (in[7] ^ 0x1c);
            in[6] = (char) (in[7] ^ 7);
            in[9] = (char) (in[7] ^ 0x4e);
            in[1] = (char) (in[4] ^ 0x17);
            in[0] = (char) (in[6] ^ 0x28);
            in[16] = (char) (in[0] ^ 0x2f);
            in[3] = (char) (in[1] ^ 0x15);
            in[18] = (char) (in[9] ^ 0);
            in[15] = (char) (in[4] ^ 6);
            in[10] = (char) (in[3] ^ 7);
            in[5] = (char) (in[8] ^ 0xf);
            in[17] = (char) (in[5] ^ 0x1c);
            in[14] = (char) (in[18] ^ 0x4d);
            in[13] = (char) (in[1] ^ 0x13);
            in[2] = (char) (in[17] ^ 0);
            in[12] = (char) (in[14] ^ 0xc);
            // The message joins fixed text pieces with the fragment, the matched entry (which may
            // be null) and the navigator's d_3.
            StringBuilder sb = new StringBuilder(new String(in).intern()).append(fragment);
            char[] in2 = new char[23];
            in2[22] = (char) (0x2691 ^ 0x26b1);
            in2[16] = (char) (in2[22] ^ 0);
            in2[2] = (char) (in2[22] ^ 0x53);
            in2[17] = (char) (in2[2] ^ 0x16);
            in2[21] = (char) (in2[22] ^ 0x59);
            in2[19] = (char) (in2[22] ^ 0x54);
            in2[12] = (char) (in2[16] ^ 0x57);
            in2[7] = (char) (in2[16] ^ 0x41);
            in2[0] = (char) (in2[2] ^ 0x53);
            in2[8] = (char) (in2[12] ^ 3);
            in2[4] = (char) (in2[19] ^ 0x1b);
            in2[20] = (char) (in2[12] ^ 5);
            in2[5] = (char) (in2[7] ^ 2);
            in2[13] = (char) (in2[5] ^ 0xa);
            in2[18] = (char) (in2[21] ^ 0x17);
            in2[14] = (char) (in2[2] ^ 7);
            in2[15] = (char) (in2[4] ^ 7);
            in2[1] = (char) (in2[5] ^ 2);
            in2[11] = (char) (in2[18] ^ 0x4e);
            in2[10] = (char) (in2[4] ^ 0xb);
            in2[3] = (char) (in2[7] ^ 0x12);
            in2[9] = (char) (in2[8] ^ 0x11);
            in2[6] = (char) (in2[14] ^ 0x1d);
            StringBuilder sbAppend = sb.append(new String(in2).intern()).append(fNavBackStackEntry0);
            char[] in3 = new char[20];
            in3[17] = (char) (0x792f ^ 0x794a);
            in3[9] = (char) (in3[17] ^ 0);
            in3[3] = (char) (in3[9] ^ 0x45);
            in3[14] = (char) (in3[3] ^ 0x4e);
            in3[10] = (char) (in3[17] ^ 0xb);
            in3[2] = (char) (in3[17] ^ 0xa);
            in3[5] = (char) (in3[10] ^ 0x1c);
            in3[16] = (char) (in3[14] ^ 9);
            in3[11] = (char) (in3[2] ^ 0x1b);
            in3[19] = (char) (in3[14] ^ 0x4e);
            in3[8] = (char) (in3[14] ^ 3);
            in3[15] = (char) (in3[5] ^ 0x13);
            in3[13] = (char) (in3[10] ^ 0xf);
            in3[4] = (char) (in3[17] ^ 0x23);
            in3[18] = (char) (in3[2] ^ 0x1d);
            in3[1] = (char) (in3[19] ^ 0x54);
            in3[12] = (char) (in3[2] ^ 0x22);
            in3[0] = (char) (in3[14] ^ 0x4e);
            in3[6] = (char) (in3[16] ^ 6);
            in3[7] = (char) (in3[0] ^ 0x47);
            String message = sbAppend.append(new String(in3).intern()).append(fragmentNavigator.d_3).toString();
            char[] in4 = new char[17];
            in4[12] = (char) (0x1ac1 ^ 0x1aa6);
            in4[9] = (char) (in4[12] ^ 6);
            in4[0] = (char) (in4[12] ^ 0x21);
            in4[13] = (char) (in4[0] ^ 0x27);
            in4[8] = (char) (in4[12] ^ 0x29);
            in4[14] = (char) (in4[8] ^ 0x3a);
            in4[3] = (char) (in4[12] ^ 0);
            in4[10] = (char) (in4[9] ^ 0x17);
            in4[6] = (char) (in4[14] ^ 0x1a);
            in4[4] = (char) (in4[3] ^ 0xa);
            in4[1] = (char) (in4[12] ^ 0x15);
            in4[5] = (char) (in4[8] ^ 0x2b);
            in4[15] = (char) (in4[0] ^ 0x29);
            in4[11] = (char) (in4[14] ^ 0x1d);
            in4[16] = (char) (in4[10] ^ 4);
            in4[7] = (char) (in4[4] ^ 0x19);
            in4[2] = (char) (in4[13] ^ 0);
            // The log tag is also built from a fixed character table.
            Log.v(new String(in4).intern(), message);
        }
        // Without a matching entry the fragment is left untouched and FragmentNavigator.l is not
        // called.
        if (fNavBackStackEntry0 != null) {
            LiveData dataVar = fragment.Q;
            // The action captures the navigator, the fragment and the matched entry together.
            PopBackStackAction action = new PopBackStackAction(fragmentNavigator, fragment, fNavBackStackEntry0);
            // Passes the fragment itself and the wrapped action to method e of the fragment's Q.
            dataVar.e(fragment, new a$f(action));
            fragment.O.a(fragmentNavigator.h);
            // Runs after both calls on the fragment, with the shared back stack state passed in.
            androidx.navigation.fragment.FragmentNavigator.l(fragment, fNavBackStackEntry0, stateHolder);
        }
    }
}
