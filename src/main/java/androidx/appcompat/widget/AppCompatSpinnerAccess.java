package androidx.appcompat.widget;

/**
 * Accessor for AppCompatSpinner's package-private popup (dropdown or dialog) that app.core's copy
 * of the spinner's touch forwarder uses. The class sits in androidx.appcompat.widget so it
 * reaches it.
 */
public final class AppCompatSpinnerAccess {
    private AppCompatSpinnerAccess() {
    }

    /** Whether the spinner's popup is showing. */
    public static boolean isPopupShowing(AppCompatSpinner spinner) {
        return spinner.getInternalPopup().isShowing();
    }

    /** Shows the spinner's popup with the given text direction and alignment. */
    public static void showPopup(AppCompatSpinner spinner, int textDirection, int textAlignment) {
        spinner.getInternalPopup().show(textDirection, textAlignment);
    }
}
