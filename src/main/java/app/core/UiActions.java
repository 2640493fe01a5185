/*
 * Navigation contract of an activity host. attach takes the activity and applyContainer a view
 * group, while getFragment and getContainer expose a fragment manager and a container. showSheet,
 * showDialog and showConfirm each return a ChipSelectionState, and launchIntent returns a boolean.
 * performOperation places the content of a RequestKey into a container id through a given fragment
 * manager, now or later as immediate says.
 */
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

    ChipSelectionState showSheet(ModalSheet sheet, String screenName);

    ChipSelectionState showDialog(RequestKey key, String screenName, boolean closeKeyboard, boolean injectCustomFunction, int hapticFeedbackValue, int longPressDuration);

    void navigateTo(String screenName);

    ChipSelectionState showConfirm(String screenName, ResultTask<Defaults2> callback);

    void openUrl(String url);

    boolean launchIntent(Intent intent, boolean useChooser, String chooserTitle);

    void showTitle(RequestKey key, int immediateFlag);

    void showError(String url);

    boolean matches(String query, String mimeType);

    void performOperation(int containerId, RequestKey key, androidx.fragment.app.FragmentManager manager, boolean immediate);
}
