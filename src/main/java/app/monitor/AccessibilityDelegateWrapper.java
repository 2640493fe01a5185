/*
 * Routes every accessibility callback a view's delegate receives into native code, along with the
 * delegate this wrapper was built around. Each overridden method is a one-line hand-off to one
 * native overload, chosen by its parameter types, and the stored delegate is always the last
 * argument. Native code gets both the framework call and the original delegate. Return values from
 * the boolean and provider callbacks come straight back from native code, so whatever native
 * returns is what the framework sees.
 */
package app.monitor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * Captured once at construction and passed unchanged into every native call. Java never
     * invokes it directly.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        a(view, eventType, delegate);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        c(view, event, delegate);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // The boolean the framework acts on here is produced entirely by the native overload.
        return a(view, event, delegate);
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        d(view, event, delegate);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        b(view, event, delegate);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        a(view, info, delegate);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup parent, View view, AccessibilityEvent event) {
        return a(parent, view, event, delegate);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // Returned as is. Under the framework contract, a null result means the view uses no
        // custom node provider.
        return a(view, delegate);
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        return a(view, action, args, delegate);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(View view, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        a(view, info, extraDataKey, arguments, delegate);
    }

    // Native methods
    public native void a(View view, int eventType, View.AccessibilityDelegate delegate);
    /**
     * Several native overloads share the name a and are told apart only by argument types.
     * Changing a parameter type in a caller can bind that call to a different overload.
     */
    public native void c(View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);
    public native boolean a(View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);
    public native void d(View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);
    public native void b(View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);
    public native void a(View view, AccessibilityNodeInfo info, View.AccessibilityDelegate delegate);
    public native boolean a(ViewGroup parent, View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);
    /**
     * Its result becomes the view's node provider, so it must honour the same contract as
     * getAccessibilityNodeProvider.
     */
    public native AccessibilityNodeProvider a(View view, View.AccessibilityDelegate delegate);
    public native boolean a(View view, int action, Bundle args, View.AccessibilityDelegate delegate);
    public native void a(View view, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments, View.AccessibilityDelegate delegate);
}
