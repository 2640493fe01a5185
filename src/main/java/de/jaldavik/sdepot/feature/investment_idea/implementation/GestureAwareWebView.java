/*
 * Extends WebView so that touches are offered to an optional GestureDetector before the WebView's
 * own handling. The detector sits in a field shared by the setter, the getter and direct field
 * access, and onTouchEvent reads it on every event. While it is null, the view behaves like a
 * plain WebView.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import app.core.Checks;

public final class GestureAwareWebView extends WebView {

    /**
     * Null until setGestureDetector or a direct assignment supplies one; public, so other code can
     * also replace it without the setter.
     */
    public GestureDetector gestureDetector;

    public GestureAwareWebView(final Context context,
                               final AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme attribute supplies default values.
        super(context, attrs, 0);
        char[] cs = new char[7];
        cs[3] = (char) (0xffffac90 ^ 0xfffface4);
        cs[6] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[2] = (char) (cs[1] ^ 1);
        Checks.requireNonNullParam(context, new String(cs).intern());
    }

    public final GestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        char[] cs = new char[5];
        cs[0] = (char) (0x5d30 ^ 0x5d55);
        cs[3] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[0] ^ 0x11);
        cs[1] = (char) (cs[3] ^ 0x18);
        cs[2] = (char) (cs[3] ^ 0xb);
        Checks.requireNonNullParam(event, new String(cs).intern());
        // Short-circuit: when the detector returns true, the event counts as consumed and super is
        // not called, so the WebView never sees that event. When it returns false, the WebView
        // handles the event as usual.
        return this.gestureDetector != null
                ? this.gestureDetector.onTouchEvent(event) ||
                super.onTouchEvent(event)
                : super.onTouchEvent(event);
    }

    public final void setGestureDetector(final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
