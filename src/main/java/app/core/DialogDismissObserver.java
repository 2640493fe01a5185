package app.core;

import androidx.navigation.fragment.DialogFragmentNavigator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Called when a fragment is attached; removes the fragment from the provided
 * {@link DialogFragmentNavigator}'s pending and tracked fragments and, if it was pending,
 * registers the navigator's observer on it.
 */
public final class DialogDismissObserver implements FragmentCallback {
    public final DialogFragmentNavigator navigator;

    /**
     * @param navigator The {@link DialogFragmentNavigator} whose state is updated.
     */
    public DialogDismissObserver(DialogFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
        DialogFragmentNavigator navigator = this.navigator;
        char[] cs = new char[6];
        cs[1] = (char) (0xffffd5c7 ^ 0xffffd5af);
        cs[4] = (char) (cs[1] ^ 0x4c);
        cs[5] = (char) (cs[4] ^ 0x14);
        cs[2] = (char) (cs[4] ^ 0x4d);
        cs[3] = (char) (cs[4] ^ 0x57);
        cs[0] = (char) (cs[5] ^ 0x44);
        Checks.requireNonNullParam(navigator, new String(cs).intern());

        LinkedHashSet fragmentsAttached = navigator.e;
        String tag = fragment.y;
        TypeCasts.castToCollection(fragmentsAttached);
        if (fragmentsAttached.remove(tag)) {
            fragment.O.a(navigator.f_3);
        }

        LinkedHashMap g = navigator.g;
        String tag1 = fragment.y;
        TypeCasts.asMutableMap(g);
        g.remove(tag1);
    }
}
