/*
 * Passes key events from a view to a details fragment. A back key press is sent to the fragment's
 * web-view navigation, and the event counts as consumed only when goBackInWebView returns true.
 * Every other key or action returns false and is left to the system.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment;

public final class BackKeyListener implements android.view.View.OnKeyListener {
    public final BevestorDetailsFragment fragment;


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean local1;
        // static field of the fragment is read; its value is not used
        char[] buffer = new char[6];
        buffer[5] = (char) (0x713c ^ 0x710c);
        buffer[3] = (char) (buffer[5] ^ 0x43);
        buffer[4] = (char) (buffer[3] ^ 0x57);
        buffer[0] = (char) (buffer[3] ^ 7);
        buffer[2] = (char) (buffer[5] ^ 0x59);
        buffer[1] = (char) (buffer[3] ^ 0x1b);
        // The name for the null check is put together one character at a time at runtime and then
        // interned.
        String parameterName = new String(buffer).intern();
        BevestorDetailsFragment fragment10 = fragment;
        Checks.requireNonNullParam(fragment10, parameterName);
        // ACTION_UP and other non-down actions return false, so the release of the back key does
        // not start a second navigation step.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            local1 = false;
        } else
            local1 = keyCode == KeyEvent.KEYCODE_BACK && fragment10.goBackInWebView();
        return local1;
    }

    public BackKeyListener(BevestorDetailsFragment bevestorDetailsFragment) {
        super();
        this.fragment = bevestorDetailsFragment;
    }

}
