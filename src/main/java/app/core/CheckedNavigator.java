/*
 * Wraps one UiActions delegate and one FragmentTransitionHost delegate behind a single object,
 * null-checking parameters before forwarding each call. Calls about UI actions go to navigator;
 * calls about containers, fragment managers and fragment operations go to hostProvider. Only three
 * methods do more than forward: isVisible reads a string from the bundleSource extras and may pass
 * it to sink, setFlag writes into the saved state of the current navigation back stack entry, and
 * showTitle tracks a marker in sink under a random id and then dispatches an event to
 * bundleSource. The four fields are set once in the constructor and never reassigned.
 */
package app.core;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import java.util.UUID;

public class CheckedNavigator
    implements Presentable, UiActions, FragmentTransitionHost {
    /**
     * Receives every UiActions call except setFlag, which this class handles itself through
     * hostProvider's container, and showTitle, which it handles through sink and bundleSource.
     */
    public final UiActions navigator;
    /**
     * Supplies the view container used by setFlag and receives the FragmentTransitionHost calls.
     */
    public final FragmentTransitionHost hostProvider;
    /**
     * Read by isVisible for extras and the active state, and used by showTitle to dispatch the
     * screen event.
     */
    public final ViewStateStore bundleSource;
    /**
     * Receives the value logged by isVisible and the marker tracked by showTitle.
     */
    public final AppConfig sink;

    public CheckedNavigator(UiActions navigator, FragmentTransitionHost hostProvider, ViewStateStore bundleSource, AppConfig sink) {
        this.navigator = navigator;
        this.hostProvider = hostProvider;
        this.bundleSource = bundleSource;
        this.sink = sink;
    }

    // Builds a three-character string from a seed.
    private static char[] threeChars(int seed) {
        // Only chars[2] depends on the seed; the other two follow from it by fixed XORs, so equal
        // seeds always give equal strings.
        char[] chars = new char[3];
        chars[2] = (char) (0xffffd4c3 ^ seed);
        chars[1] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x15);
        return chars;
    }

    // Builds a seven-character string from a seed.
    private static char[] sevenChars(int seed) {
        // Only chars[5] depends on the seed. Because two of the XOR steps use 0, chars[2] always
        // equals chars[5] and chars[3] always equals chars[6].
        char[] chars = new char[7];
        chars[5] = (char) (0xffffd690 ^ seed);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[2] ^ 1);
        return chars;
    }

    @Override
    public final void showError(String message) {
        // The three characters are built at run time and used only as the parameter name in the
        // null check on message.
        char[] chars = new char[3];
        chars[1] = (char) (0xffffc6ad ^ 0xffffc6df);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 7);
        Intrinsics.checkNotNullParameter(message, new String(chars).intern());
        navigator.showError(message);
    }

    // Hands a pending argument value to the sink before returning the router's answer.
    @Override
    public final boolean isVisible() {
        ViewStateStore router = this.bundleSource;
        // The extras are read on every call. Nothing here checks them for null before getString is
        // called.
        BaseBundle arguments = router.getExtras();
        char[] keyChars = new char[11];
        keyChars[2] = (char) (0x3d1c ^ 0x3d71);
        keyChars[0] = (char) (keyChars[2] ^ 0xe);
        keyChars[4] = (char) (keyChars[0] ^ 0xc);
        keyChars[7] = (char) (keyChars[0] ^ 0xd);
        keyChars[1] = (char) (keyChars[4] ^ 0);
        keyChars[10] = (char) (keyChars[1] ^ 0xb);
        keyChars[8] = (char) (keyChars[2] ^ 0x19);
        keyChars[5] = (char) (keyChars[0] ^ 0xd);
        keyChars[3] = (char) (keyChars[4] ^ 0x1f);
        keyChars[6] = (char) (keyChars[1] ^ 0xa);
        keyChars[9] = (char) (keyChars[0] ^ 0x2a);
        String key = new String(keyChars).intern();
        char[] defaultChars = new char[0];
        // If the key is missing, getString returns the empty default instead of null, so workState
        // is never null when it reaches the check below.
        String workState = arguments.getString(key, new String(defaultChars).intern());
        // The active state is read before the value is logged. Both return paths give this same
        // value, so logging never changes the answer.
        boolean visible = router.isActive();
        Intrinsics.checkNotNull(workState);
        // A blank value ends the call without logging. Any other value goes to sink.logInfo
        // unchanged.
        if (TextChecks.isBlank(workState)) {
            return visible;
        }
        sink.logInfo(workState);
        return visible;
    }

    @Override
    public final boolean matches(String first, String second) {
        // Both strings are checked for null, each under its own run-time-built parameter name,
        // before the pair is forwarded.
        char[] chars = new char[3];
        chars[1] = (char) (0xb27 ^ 0xb55);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x1c);
        Intrinsics.checkNotNullParameter(first, new String(chars).intern());
        char[] secondChars = new char[8];
        secondChars[3] = (char) (0xffff8fc8 ^ 0xffff8fad);
        secondChars[0] = (char) (secondChars[3] ^ 8);
        secondChars[1] = (char) (secondChars[0] ^ 4);
        secondChars[7] = (char) (secondChars[1] ^ 0xc);
        secondChars[4] = (char) (secondChars[3] ^ 0x31);
        secondChars[6] = (char) (secondChars[7] ^ 0x15);
        secondChars[5] = (char) (secondChars[3] ^ 0x1c);
        secondChars[2] = (char) (secondChars[4] ^ 0x39);
        Intrinsics.checkNotNullParameter(second, new String(secondChars).intern());
        return navigator.matches(first, second);
    }

    @Override
    public final ChipSelectionState showSheet(com.google.android.material.bottomsheet.BottomSheetDialogFragment transactor, String name) {
        // Only name is null-checked; transactor goes to navigator without a check.
        char[] chars = new char[3];
        chars[1] = (char) (0x11e8 ^ 0x1189);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x13);
        Intrinsics.checkNotNullParameter(name, new String(chars).intern());
        return navigator.showSheet(transactor, name);
    }

    // Writes the flag into the state of the current back stack entry, if there is one.
    @Override
    public final void setFlag(Boolean flag) {
        ViewGroup container = hostProvider.getContainer();
        // If there is no container, there is nothing to look up a NavController from, so the flag
        // is dropped silently.
        if (container == null) {
            return;
        }
        androidx.navigation.NavController controller;
        // Navigation.findNavController throws when no NavController is attached to the view
        // hierarchy. That failure is printed and treated like a missing controller instead of
        // being passed up to the caller.
        try {
            controller = androidx.navigation.Navigation.findNavController(container);
        } catch (Exception e) {
            e.printStackTrace();
            controller = null;
        }
        if (controller != null) {
            androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            // The flag is stored only when a current back stack entry exists. Each null along the
            // way ends the method with nothing written.
            if (entry != null) {
                androidx.lifecycle.SavedStateHandle state = entry.getSavedStateHandle();
                if (state != null) {
                    char[] keyChars = new char[17];
                    keyChars[5] = (char) (0xffffd44d ^ 0xffffd422);
                    keyChars[1] = (char) (keyChars[5] ^ 0xa);
                    keyChars[6] = (char) (keyChars[1] ^ 6);
                    keyChars[9] = (char) (keyChars[1] ^ 0x16);
                    keyChars[8] = (char) (keyChars[6] ^ 0x10);
                    keyChars[13] = (char) (keyChars[5] ^ 0xc);
                    keyChars[0] = (char) (keyChars[8] ^ 0x3d);
                    keyChars[14] = (char) (keyChars[5] ^ 0xa);
                    keyChars[16] = (char) (keyChars[13] ^ 0x10);
                    keyChars[4] = (char) (keyChars[14] ^ 0x17);
                    keyChars[7] = (char) (keyChars[9] ^ 0x16);
                    keyChars[3] = (char) (keyChars[7] ^ 0x35);
                    keyChars[15] = (char) (keyChars[7] ^ 0x16);
                    keyChars[2] = (char) (keyChars[15] ^ 0x1c);
                    keyChars[11] = (char) (keyChars[1] ^ 0x10);
                    keyChars[10] = (char) (keyChars[11] ^ 0x26);
                    keyChars[12] = (char) (keyChars[8] ^ 0x10);
                    // The boxed flag, null included, is stored as given under a fixed
                    // seventeen-character key, replacing any earlier value for that key in this
                    // entry's state.
                    state.set(new String(keyChars).intern(), flag);
                }
            }
        }
    }

    @Override
    public final void attach(androidx.appcompat.app.AppCompatActivity activity) {
        navigator.attach(activity);
    }

    @Override
    public final ViewGroup getContainer() {
        // This is the same container that setFlag uses to find the NavController.
        return hostProvider.getContainer();
    }

    @Override
    public androidx.fragment.app.FragmentManager getFragment() {
        return hostProvider.getFragment();
    }

    @Override
    public final boolean launchIntent(Intent intent, boolean enabled, String name) {
        // Only name is null-checked here; intent and enabled are forwarded as given.
        char[] chars = new char[12];
        chars[9] = (char) (0x9d1 ^ 0x9a5);
        chars[0] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x20);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[3] ^ 0);
        chars[11] = (char) (chars[0] ^ 6);
        chars[10] = (char) (chars[0] ^ 0xf);
        chars[5] = (char) (chars[4] ^ 0x16);
        Intrinsics.checkNotNullParameter(name, new String(chars).intern());
        return navigator.launchIntent(intent, enabled, name);
    }

    @Override
    public final void navigateTo(String route) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffe1a7 ^ 0xffffe1c0);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x15);
        Intrinsics.checkNotNullParameter(route, new String(chars).intern());
        navigator.navigateTo(route);
    }

    @Override
    public final void openUrl(String url) {
        // url is forwarded without the null check that the neighbouring String methods apply.
        navigator.openUrl(url);
    }

    @Override
    public final void showToast(String text) {
        char[] chars = new char[3];
        chars[2] = (char) (0x254d ^ 0x252a);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[2] ^ 6);
        Intrinsics.checkNotNullParameter(text, new String(chars).intern());
        navigator.showToast(text);
    }

    @Override
    public final void performOperation(int id,
                                       RequestKey marker,
                                       androidx.fragment.app.FragmentManager fragmentHost,
                                       boolean enabled) {
        // Both marker and fragmentHost are checked, each under its own run-time-built name. The
        // call then goes to hostProvider, not navigator.
        char[] chars = new char[9];
        chars[7] = (char) (0x1ee7 ^ 0x1e89);
        chars[2] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[7] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[5] ^ 1);
        chars[8] = (char) (chars[5] ^ 0x1a);
        Intrinsics.checkNotNullParameter(marker, new String(chars).intern());
        char[] hostChars = new char[15];
        hostChars[9] = (char) (0x25d ^ 0x23c);
        hostChars[2] = (char) (hostChars[9] ^ 0);
        hostChars[4] = (char) (hostChars[2] ^ 0xc);
        hostChars[11] = (char) (hostChars[2] ^ 0);
        hostChars[5] = (char) (hostChars[11] ^ 4);
        hostChars[6] = (char) (hostChars[9] ^ 0xf);
        hostChars[12] = (char) (hostChars[2] ^ 6);
        hostChars[0] = (char) (hostChars[2] ^ 7);
        hostChars[1] = (char) (hostChars[4] ^ 0x1f);
        hostChars[8] = (char) (hostChars[12] ^ 0x2a);
        hostChars[14] = (char) (hostChars[6] ^ 0x1c);
        hostChars[3] = (char) (hostChars[5] ^ 2);
        hostChars[7] = (char) (hostChars[4] ^ 0x19);
        hostChars[13] = (char) (hostChars[0] ^ 3);
        hostChars[10] = (char) (hostChars[13] ^ 0xb);
        Intrinsics.checkNotNullParameter(fragmentHost, new String(hostChars).intern());
        hostProvider.performOperation(id, marker, fragmentHost, enabled);
    }

    @Override
    public final void applyContainer(ViewGroup container) {
        // The container must be non-null before hostProvider receives it.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffb1f5 ^ 0xffffb183);
        chars[3] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 0x1f);
        Intrinsics.checkNotNullParameter(container, new String(chars).intern());
        hostProvider.applyContainer(container);
    }

    @Override
    public final ChipSelectionState showDialog(RequestKey marker,
                                        String name,
                                        boolean firstFlag,
                                        boolean secondFlag,
                                        int firstValue,
                                        int secondValue) {
        // The seed expressions are constant, so the two helpers return the same parameter names on
        // every call: seven characters for marker and three for name.
        char[] chars = sevenChars((0x2ea4bf4e ^ 0x25de6851) - 33);
        Intrinsics.checkNotNullParameter(marker, new String(chars).intern());
        char[] nameChars = threeChars(33625447 + 1651752703 + 62);
        Intrinsics.checkNotNullParameter(name, new String(nameChars).intern());
        return navigator.showDialog(marker, name, firstFlag, secondFlag, firstValue, secondValue);
    }

    // Registers the marker under a fresh id and opens the MVVM screen with that id.
    @Override
    public final void showTitle(RequestKey marker, int index) {
        char[] chars = new char[9];
        chars[7] = (char) (0x277b ^ 0x2715);
        chars[2] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[7] ^ 0x1a);
        chars[4] = (char) (chars[7] ^ 1);
        chars[6] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[0] = (char) (chars[7] ^ 0xd);
        chars[3] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[8] ^ 0x1b);
        Intrinsics.checkNotNullParameter(marker, new String(chars).intern());
        // Each call gets a new random id, so calling twice with the same marker tracks it under
        // two different ids.
        String screenId = UUID.randomUUID().toString();
        char[] idChars = new char[13];
        idChars[3] = (char) (0x7b3b ^ 0x7b4f);
        idChars[6] = (char) (idChars[3] ^ 0x1a);
        idChars[5] = (char) (idChars[3] ^ 0x1d);
        idChars[8] = (char) (idChars[6] ^ 0x46);
        idChars[7] = (char) (idChars[6] ^ 9);
        idChars[10] = (char) (idChars[8] ^ 6);
        idChars[0] = (char) (idChars[10] ^ 0x5a);
        idChars[1] = (char) (idChars[6] ^ 1);
        idChars[9] = (char) (idChars[10] ^ 0);
        idChars[12] = (char) (idChars[0] ^ 0x5d);
        idChars[2] = (char) (idChars[9] ^ 0x7d);
        idChars[4] = (char) (idChars[9] ^ 0x5c);
        idChars[11] = (char) (idChars[3] ^ 0x5a);
        // Confirms that the UUID string is not null before it is used as a map value.
        Intrinsics.checkNotNullExpressionValue(screenId, new String(idChars).intern());
        // The marker is tracked under the id before the event is dispatched, so the id is already
        // known to sink when the screen receives it.
        sink.track(marker, screenId);
        char[] keyChars = new char[11];
        keyChars[7] = (char) (0xfffff891 ^ 0xfffff8ff);
        keyChars[8] = (char) (keyChars[7] ^ 0x1a);
        keyChars[6] = (char) (keyChars[8] ^ 0x11);
        keyChars[9] = (char) (keyChars[8] ^ 0x3d);
        keyChars[0] = (char) (keyChars[8] ^ 0x17);
        keyChars[10] = (char) (keyChars[8] ^ 0x10);
        keyChars[4] = (char) (keyChars[0] ^ 0xc);
        keyChars[2] = (char) (keyChars[10] ^ 9);
        keyChars[1] = (char) (keyChars[8] ^ 0x1b);
        keyChars[3] = (char) (keyChars[7] ^ 0x1e);
        keyChars[5] = (char) (keyChars[1] ^ 1);
        String key = new String(keyChars).intern();
        // The bundle holds exactly one entry, mapping the eleven-character key to the new screen
        // id.
        Bundle bundle = BundleUtils2.toBundle(CommonUtils.toSingletonMap(new Pair2<>(key, screenId)));
        // Dispatches to the mvvmScreen destination id, carrying the id-only bundle.
        bundleSource.dispatchEvent(R.id.mvvmScreen, bundle);
    }

    @Override
    public final ChipSelectionState showConfirm(String text,
                                         ResultTask<Defaults2> onConfirm) {
        char[] chars = new char[3];
        // text and onConfirm are both checked for null before navigator is asked to show the
        // confirmation.
        chars[0] = (char) (0xffff85ae ^ 0xffff85da);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x15);
        Intrinsics.checkNotNullParameter(text, new String(chars).intern());
        char[] actionChars = new char[8];
        actionChars[7] = (char) (0xffff9e08 ^ 0xffff9e6c);
        actionChars[6] = (char) (actionChars[7] ^ 1);
        actionChars[5] = (char) (actionChars[7] ^ 0x17);
        actionChars[2] = (char) (actionChars[5] ^ 0x30);
        actionChars[1] = (char) (actionChars[5] ^ 0x1d);
        actionChars[3] = (char) (actionChars[2] ^ 0x2f);
        actionChars[4] = (char) (actionChars[1] ^ 1);
        actionChars[0] = (char) (actionChars[1] ^ 1);
        Intrinsics.checkNotNullParameter(onConfirm, new String(actionChars).intern());
        return navigator.showConfirm(text, onConfirm);
    }
}
