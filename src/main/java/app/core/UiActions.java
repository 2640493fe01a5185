package app.core;

import android.content.Intent;
import android.view.ViewGroup;

/**
 * The screen navigation of the activity in front: shows screens, dialogs, sheets, messages and links.
 */
public interface UiActions {
    void attach(androidx.appcompat.app.AppCompatActivity activity);

    void applyContainer(ViewGroup container);

    androidx.fragment.app.FragmentManager getFragment();

    ViewGroup getContainer();

    void showToast(String screenName);

    ChipSelectionState showSheet(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet, String screenName);

    ChipSelectionState showDialog(RequestKey key, String screenName, boolean closeKeyboard, boolean injectCustomFunction, int hapticFeedbackValue, int longPressDuration);

    void navigateTo(String screenName);

    ChipSelectionState showConfirm(String screenName, ResultTask<Defaults2> callback);

    void openUrl(String url);

    boolean launchIntent(Intent intent, boolean useChooser, String chooserTitle);

    void showTitle(RequestKey key, int immediateFlag);

    void showError(String url);

    boolean matches(String query, String mimeType);

    void performOperation(int containerId, RequestKey key, androidx.fragment.app.FragmentManager manager, boolean immediate);

    /** Short forms of showDialog: the bits of mask say which arguments take their defaults. */
    Defaults defaults = new Defaults();

    final class Defaults {
        /**
         * Bit 2 set: the screen is named after the key. Bits 4 and 8 switch the keyboard closing
         * and the custom function on. Bit 16 set: the value falls back to 0.
         */
        public static ChipSelectionState showDialogDefault(UiActions host, RequestKey key, String screenName, int themeRes, int mask) {
            String name = (mask & 2) != 0 ? key.getName() : screenName;
            boolean closeKeyboard = (mask & 4) != 0;
            boolean injectCustomFunction = (mask & 8) != 0;
            int value = (mask & 16) != 0 ? 0 : themeRes;
            return host.showDialog(key, name, closeKeyboard, injectCustomFunction, value, 0);
        }

        /** launchIntent without a chooser; the title stays empty. */
        public static boolean launchIntentDefault(UiActions host, Intent intent) {
            return host.launchIntent(intent, false, "");
        }
    }
}
