/*
 * When run, asks the system for an InputMethodManager and requests the soft keyboard for one
 * stored EditText.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(EditText view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The service name passed to getSystemService is built from XOR steps, each reading an
        // entry set above it, so the order of the steps matters. The result is cast to
        // InputMethodManager before showSoftInput is called for the stored view.
        Context context = this.view.getContext();
        char[] charArray;
        charArray = new char[12];
        charArray[5] = (char) (-31360 ^ -31265);
        charArray[4] = (char) (charArray[5] ^ '+');
        charArray[3] = (char) (charArray[5] ^ '*');
        charArray[6] = (char) (charArray[5] ^ '2');
        charArray[11] = (char) (charArray[4] ^ 16);
        charArray[7] = (char) (charArray[6] ^ 8);
        charArray[10] = (char) (charArray[5] ^ '0');
        charArray[8] = (char) (charArray[11] ^ 16);
        charArray[1] = (char) (charArray[4] ^ 26);
        charArray[2] = (char) (charArray[10] ^ 31);
        charArray[0] = (char) (charArray[8] ^ 29);
        charArray[9] = (char) (charArray[1] ^ 6);
        ((InputMethodManager) context.getSystemService(new String(charArray).intern())).showSoftInput(this.view, 1);
    }
}
