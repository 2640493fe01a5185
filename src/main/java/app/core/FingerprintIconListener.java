/*
 * Reacts to each integer state pushed through onResult by updating a fingerprint dialog's icon and
 * status text, then re-arms the dialog's delayed reset. A callback first cancels any pending reset
 * runnable on the dialog's handler. It then picks a drawable from the transition between the
 * dialog's stored state and the new state. The stored state is advanced only when a drawable was
 * found. The status text colour is set from the new state alone, and the reset runnable is posted
 * again for 2000 ms later.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

/**
 * Holds no state of its own; every call reads and mutates the shared fields of the wrapped dialog
 * (handler, iconView, stateHolder, statusView and colours).
 */
public final class FingerprintIconListener implements Callback6 {
    
    
    public final FingerprintDialog dialog;
    
    
    public FingerprintIconListener(FingerprintDialog dialog) {
        this.dialog = dialog;
    }
    
    
    /**
     * The value must be an Integer: any other type fails the cast with ClassCastException, and
     * null fails when it is unboxed.
     */
    @Override
    public final void onResult(Object value) {
        Integer state = (Integer) value;
        FingerprintDialog fingerprintDialog;
        int newState;
        ImageView icon;
        int oldState;
        Context context;
        Drawable drawable;
        int textState;
        boolean flag;
        fingerprintDialog = this.dialog;
        // Cancelling before the work and re-posting at the end means the reset fires only 2000 ms
        // after the most recent result; results arriving faster keep pushing it back.
        fingerprintDialog.handler.removeCallbacks(fingerprintDialog.resetRunnable);
        newState = state;
        icon = fingerprintDialog.iconView;
        // Without an icon view the transition logic and the state update are skipped entirely, but
        // the text colour and the reset timer below still run.
        if (icon != null) {
            oldState = fingerprintDialog.stateHolder.currentState;
            context = fingerprintDialog.getContext();
            // With no context no drawable can be loaded, so a warning is logged and drawable stays
            // null, which leaves the stored state unchanged.
            if (context == null) {
                char[] tagChars = new char[19];
                tagChars[7] = (char) (0x64ec ^ 0x649e);
                tagChars[0] = (char) (tagChars[7] ^ 0x34);
                tagChars[18] = (char) (tagChars[7] ^ 6);
                tagChars[2] = (char) (tagChars[7] ^ 0x1c);
                tagChars[13] = (char) (tagChars[18] ^ 0x15);
                tagChars[11] = (char) (tagChars[18] ^ 0x32);
                tagChars[5] = (char) (tagChars[2] ^ 0x1c);
                tagChars[1] = (char) (tagChars[11] ^ 0x2f);
                tagChars[3] = (char) (tagChars[2] ^ 9);
                tagChars[9] = (char) (tagChars[18] ^ 0x1a);
                tagChars[6] = (char) (tagChars[11] ^ 0x36);
                tagChars[12] = (char) (tagChars[9] ^ 0x1c);
                tagChars[14] = (char) (tagChars[2] ^ 9);
                tagChars[4] = (char) (tagChars[6] ^ 0x15);
                tagChars[16] = (char) (tagChars[12] ^ 0x17);
                tagChars[17] = (char) (tagChars[5] ^ 0x1c);
                tagChars[15] = (char) (tagChars[14] ^ 0xa);
                tagChars[8] = (char) (tagChars[11] ^ 0x2f);
                tagChars[10] = (char) (tagChars[2] ^ 0x1a);
                char[] messageChars = new char[37];
                messageChars[28] = (char) (0xffffde71 ^ 0xffffde51);
                messageChars[3] = (char) (messageChars[28] ^ 0x42);
                messageChars[7] = (char) (messageChars[3] ^ 0x16);
                messageChars[27] = (char) (messageChars[28] ^ 0x54);
                messageChars[16] = (char) (messageChars[27] ^ 7);
                messageChars[0] = (char) (messageChars[7] ^ 0x21);
                messageChars[30] = (char) (messageChars[3] ^ 0x11);
                messageChars[5] = (char) (messageChars[0] ^ 0x30);
                messageChars[15] = (char) (messageChars[30] ^ 0);
                messageChars[18] = (char) (messageChars[0] ^ 0x21);
                messageChars[36] = (char) (messageChars[18] ^ 0x5a);
                messageChars[23] = (char) (messageChars[5] ^ 0xb);
                messageChars[4] = (char) (messageChars[3] ^ 0xe);
                messageChars[10] = (char) (messageChars[23] ^ 9);
                messageChars[25] = (char) (messageChars[30] ^ 0x16);
                messageChars[8] = (char) (messageChars[36] ^ 0x41);
                messageChars[2] = (char) (messageChars[8] ^ 0xe);
                messageChars[20] = (char) (messageChars[25] ^ 0x45);
                messageChars[9] = (char) (messageChars[8] ^ 0x4f);
                messageChars[14] = (char) (messageChars[7] ^ 0x15);
                messageChars[35] = (char) (messageChars[7] ^ 0x18);
                messageChars[29] = (char) (messageChars[9] ^ 0x49);
                messageChars[34] = (char) (messageChars[7] ^ 0x18);
                messageChars[24] = (char) (messageChars[34] ^ 0x18);
                messageChars[13] = (char) (messageChars[16] ^ 0x53);
                messageChars[12] = (char) (messageChars[25] ^ 0x11);
                messageChars[33] = (char) (messageChars[10] ^ 0x12);
                messageChars[11] = (char) (messageChars[18] ^ 0x11);
                messageChars[6] = (char) (messageChars[30] ^ 0x53);
                messageChars[1] = (char) (messageChars[15] ^ 0x1d);
                messageChars[17] = (char) (messageChars[34] ^ 9);
                messageChars[31] = (char) (messageChars[24] ^ 0x54);
                messageChars[32] = (char) (messageChars[6] ^ 0x4e);
                messageChars[21] = (char) (messageChars[23] ^ 0x2d);
                messageChars[22] = (char) (messageChars[15] ^ 0x1c);
                messageChars[19] = (char) (messageChars[24] ^ 0x5a);
                messageChars[26] = (char) (messageChars[20] ^ 0x58);
                Log.w(new String(tagChars).intern(), new String(messageChars).intern());
                drawable = null;
            } else {
                // Pick the icon for the transition from the current state to the new one.
                switch (oldState) {
                    // Any stored state outside 0, 1 and 2 yields no drawable, so no new state is
                    // accepted from it through this path.
                    default:
                    drawable = null;
                    break;
                    
                    // From 1, only 2 (error drawable) or 3 (fingerprint icon) are accepted; for
                    // example 1 to 1 gives null and nothing changes.
                    case 1:
                    if (newState == 2) {
                        drawable = Utils.accessibility.getDrawable(context, R.drawable.fingerprint_dialog_error);
                    } else if (newState == 3) {
                        drawable = Utils.accessibility.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                    } else {
                        drawable = null;
                    }
                    break;
                    
                    // From 0 the only accepted move is to 1; for example 0 to 2 is ignored and
                    // currentState stays 0.
                    case 0:
                    if (newState == 1) {
                        drawable = Utils.accessibility.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                    } else {
                        drawable = null;
                    }
                    break;
                    
                    // From 2 the only accepted move is back to 1, which restores the fingerprint
                    // icon.
                    case 2:
                    if (newState == 1) {
                        drawable = Utils.accessibility.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                    } else {
                        drawable = null;
                    }
                    break;
                }
            }
            // The stored state follows the icon. A rejected transition leaves currentState as it
            // was, so the next result is still judged against the old state.
            if (drawable != null) {
                flag = false;
                fingerprintDialog.iconView.setImageDrawable(drawable);
                // Tinting applies only to the two moves between 1 and 2, in either direction; 0 to
                // 1 and 1 to 3 show the drawable untinted.
                if ((oldState == 1 && newState == 2) || (oldState == 2 && newState == 1)) { flag = true; }
                if ( flag ) { FingerprintDialog.IconTinter.tint(drawable); }
                fingerprintDialog.stateHolder.currentState = newState;
            }
        }
        textState = state;
        TextView status = fingerprintDialog.statusView;
        // The colour depends only on the new value, not on whether the icon transition was
        // accepted. For example, 0 to 2 keeps the old icon and state but still switches the text
        // to errorColor.
        if (status != null) {
            flag = false;
            if (textState == 2) { flag = true; }
            status.setTextColor( flag ? fingerprintDialog.errorColor : fingerprintDialog.normalColor);
        }
        fingerprintDialog.handler.postDelayed(fingerprintDialog.resetRunnable, 2000L);
    }
}
