/*
 * Lets one tap on RecyclerView items be swallowed. Outside code sets the public suppressed flag,
 * and the next ACTION_UP the RecyclerView passes to this listener is claimed. Through
 * SessionGuard, isValid reports whether a swallow is still pending and invalidate cancels it.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While the flag is set, consumes the next ACTION_UP and clears the flag; an ACTION_DOWN also clears it.
 */
public final class ClickSuppressor implements RecyclerView.OnItemTouchListener, SessionGuard {
    /**
     * Written by outside code and by the methods below, with no synchronization, so all access is
     * expected on the touch-handling thread.
     */
    public boolean suppressed;

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        boolean cancelClickEvent = e.getActionMasked() == MotionEvent.ACTION_UP;
        // Returning true makes RecyclerView take over the gesture at the finger lift, so the item
        // under the finger does not complete its click. The flag is cleared so that only one
        // release is swallowed.
        if (cancelClickEvent && suppressed) {
            suppressed = false;
            return true;
        } else {
            // A new press clears a pending swallow without consuming anything. For example, flag
            // set, then DOWN, then UP: the UP passes through, because the flag was already false.
            cancelClickEvent = e.getActionMasked() == MotionEvent.ACTION_DOWN;
            if (cancelClickEvent && suppressed) {
                suppressed = false;
            }
            return false;
        }
    }

    @Override
    public final boolean isValid() {
        return suppressed;
    }

    /**
     * Nothing to do, since interception happens only on the final ACTION_UP of a gesture.
     */
    @Override
    public final void onTouchEvent(final RecyclerView rv, final MotionEvent e) {}

    @Override
    public final void invalidate() {
        suppressed = false;
    }

    /**
     * Throws on every call, whatever the argument, with a 30-character message assembled below.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // Slot 27 is the seed, and every other slot is set by XOR from a slot written earlier.
        // Changing the statement order changes the message.
        char[] cs = new char[30];
        cs[27] = (char) (0x7fb6 ^ 0x7fd3);
        cs[18] = (char) (cs[27] ^ 0x17);
        cs[21] = (char) (cs[27] ^ 0x15);
        cs[7] = (char) (cs[21] ^ 0x50);
        cs[14] = (char) (cs[18] ^ 0x3b);
        cs[1] = (char) (cs[18] ^ 0);
        cs[9] = (char) (cs[21] ^ 0x1e);
        cs[26] = (char) (cs[21] ^ 4);
        cs[22] = (char) (cs[26] ^ 0);
        cs[19] = (char) (cs[22] ^ 0x17);
        cs[8] = (char) (cs[1] ^ 0x1b);
        cs[24] = (char) (cs[9] ^ 7);
        cs[4] = (char) (cs[1] ^ 0x52);
        cs[17] = (char) (cs[14] ^ 0x2c);
        cs[20] = (char) (cs[27] ^ 0);
        cs[28] = (char) (cs[21] ^ 2);
        cs[2] = (char) (cs[19] ^ 2);
        cs[6] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[9] ^ 0x4e);
        cs[5] = (char) (cs[18] ^ 0x1f);
        cs[12] = (char) (cs[2] ^ 0xf);
        cs[13] = (char) (cs[24] ^ 0x49);
        cs[11] = (char) (cs[17] ^ 4);
        cs[15] = (char) (cs[19] ^ 0xd);
        cs[0] = (char) (cs[6] ^ 0x32);
        cs[23] = (char) (cs[15] ^ 0x28);
        cs[25] = (char) (cs[15] ^ 2);
        cs[29] = (char) (cs[12] ^ 0x40);
        cs[3] = (char) (cs[26] ^ 4);
        cs[16] = (char) (cs[20] ^ 0x11);
        String message = new String(cs).intern();
        throw new UnsupportedOperationException(message);
    }
}
