/*
 * Non-cancelable bottom sheet dialog with a retry and a leave button, inflated from the decoupled
 * manual polling layout under ThemeOverlayBottomSheetDialog. The constructor requires a non-null
 * callback that accepts an Integer and keeps it in pollCallback. Both button listeners receive the
 * fragment itself. The same theme overlay is applied in three places: setStyle in onCreate,
 * getTheme, and the cloned inflater in onCreateView.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jaldavik.mobile.android.invest.R;

public final class CountCallback extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Passed as the second argument of the show listener in onCreateDialog.
     */
    public static final int INITIAL_STATE = 0;
    public final Continuation2<Integer> pollCallback;

    public CountCallback(Continuation2<? super Integer> callback) {
        super();
        char[] chars = new char[12];
        chars[1] = (char) (0x5b67 ^ 0x5b08);
        chars[10] = (char) (chars[1] ^ 0x00000000);
        chars[8] = (char) (chars[1] ^ 0x0000001b);
        chars[0] = (char) (chars[8] ^ 0x00000017);
        chars[5] = (char) (chars[1] ^ 0x00000001);
        chars[11] = (char) (chars[10] ^ 0x00000001);
        chars[7] = (char) (chars[11] ^ 0x0000000f);
        chars[2] = (char) (chars[11] ^ 0x00000000);
        chars[3] = (char) (chars[5] ^ 0x0000001a);
        chars[6] = (char) (chars[10] ^ 0x0000001a);
        chars[9] = (char) (chars[11] ^ 0x00000007);
        chars[4] = (char) (chars[7] ^ 0x00000008);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(callback, paramName);
        // A callback typed for any supertype of Integer also accepts Integer, which is what the
        // narrowed Continuation2<Integer> type records.
        this.pollCallback = (Continuation2<Integer>) callback;
        // ServiceLookup resolves Controller from this fragment's scope; SYNCHRONIZED is the lazy
        // mode given for that lookup.
        FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceLookup(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffc2a2 ^ 0xffffc2d4);
        chars[1] = (char) (chars[0] ^ 0x0000001f);
        chars[2] = (char) (chars[0] ^ 0x00000013);
        chars[3] = (char) (chars[1] ^ 0x0000001e);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(view, paramName);
        // Both ids must exist in the layout inflated in onCreateView, otherwise findViewById
        // returns null and setting the listener fails.
        Button retryButton = (Button) view.findViewById(R.id.buttonRetry);
        retryButton.setOnClickListener(new ClickHandler(this, 5));
        Button leaveButton = (Button) view.findViewById(R.id.buttonLeave);
        leaveButton.setOnClickListener(new ActionClickListener2(this, 3));
        // Back presses and taps outside the sheet no longer dismiss it, so the user leaves through
        // one of the two buttons.
        setCancelable(false);
    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlayBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        // The cast relies on the bottom sheet base class creating a BottomSheetDialog.
        Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedState);
        dialog.setOnShowListener(new BottomSheetShowListener3(this, INITIAL_STATE));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // setStyle has to run before the dialog is created, which onCreate ensures.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.ThemeOverlayBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        char[] chars = new char[8];
        chars[4] = (char) (0x4553 ^ 0x4532);
        chars[3] = (char) (chars[4] ^ 0x0000000d);
        chars[2] = (char) (chars[4] ^ 0x00000007);
        chars[6] = (char) (chars[4] ^ 0x00000004);
        chars[0] = (char) (chars[4] ^ 0x00000008);
        chars[1] = (char) (chars[6] ^ 0x0000000b);
        chars[5] = (char) (chars[0] ^ 0x0000001d);
        chars[7] = (char) (chars[6] ^ 0x00000017);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(inflater, paramName);
        // Cloning the inflater with a theme wrapper makes the views pick up the overlay even if
        // the host context uses another theme.
        LayoutInflater inflaterWithTheme = inflater.cloneInContext(
                new ContextThemeWrapper(getContext(), R.style.ThemeOverlayBottomSheetDialog));
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflaterWithTheme.inflate(
                R.layout.decoupled_manual_polling_bottom_sheet, container, false);
    }

}
