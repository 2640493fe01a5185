/*
 * Shows a themed bottom sheet: onCreate sets the overlay style, onCreateView inflates the layout
 * with an inflater bound to that overlay, and onViewCreated routes clicks on the buttonFurther
 * button to a ClickDispatcher4 built with this fragment and 2. The dialog gets a show listener
 * when it is created. Dismissing it runs the stored callback before the framework handles the
 * dismissal.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jaldavik.mobile.android.invest.R;

public final class ScaBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
  /**
   * Called from onDismiss with no arguments; it is final and set only by the constructor.
   */
  public final ResultTask<Defaults2> dismissCallback;

  public ScaBottomSheetDialog(CloseAction2 dismissCallback) {
    super();
    this.dismissCallback = dismissCallback;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    char[] cs = new char[8];
    cs[6] = (char) (0xffffc632 ^ 0xffffc657);
    cs[3] = (char) (cs[6] ^ 9);
    cs[1] = (char) (cs[6] ^ 0xb);
    cs[2] = (char) (cs[1] ^ 8);
    cs[0] = (char) (cs[6] ^ 0xc);
    cs[7] = (char) (cs[0] ^ 0x1b);
    cs[5] = (char) (cs[3] ^ 0x18);
    cs[4] = (char) (cs[7] ^ 0x13);
    Checks.requireNonNullParam(inflater, new String(cs).intern());
    // Cloning the inflater applies the overlay theme to this layout only, leaving the caller's
    // inflater untouched.
    LayoutInflater clonedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), R.style.ThemeOverlayBottomSheetDialog));
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return clonedInflater.inflate(R.layout.decoupled_bottom_sheet_sca, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    char[] cs = new char[4];
    cs[2] = (char) (0xffffb331 ^ 0xffffb354);
    cs[1] = (char) (cs[2] ^ 0xc);
    cs[0] = (char) (cs[2] ^ 0x13);
    cs[3] = (char) (cs[0] ^ 1);
    Checks.requireNonNullParam(view, new String(cs).intern());
    ((Button) view.findViewById(R.id.buttonFurther)).setOnClickListener(new ClickDispatcher4(this, 2));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.ThemeOverlayBottomSheetDialog);
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    char[] cs = new char[6];
    cs[4] = (char) (0xffffff66 ^ 0xffffff09);
    cs[1] = (char) (cs[4] ^ 6);
    cs[5] = (char) (cs[1] ^ 0xe);
    cs[3] = (char) (cs[5] ^ 0xb);
    cs[2] = (char) (cs[3] ^ 0xd);
    cs[0] = (char) (cs[4] ^ 0xb);
    Checks.requireNonNullParam(dialog, new String(cs).intern());
    // The callback runs before super.onDismiss, so it sees the fragment before the framework
    // finishes the dismissal.
    this.dismissCallback.invoke();
    super.onDismiss(dialog);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The cast throws ClassCastException if the superclass returns any other dialog type.
    Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(new BottomSheetShowListener2(this));
    return dialog;
  }

  @Override
  public final int getTheme() {
    return R.style.ThemeOverlayBottomSheetDialog;
  }

  public static final int defaultStyle = 0;
}
