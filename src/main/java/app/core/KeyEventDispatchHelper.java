/*
 * Delivers a key event through a window callback, below API 28 copying the order the platform
 * uses, and on API 28 and later handing it straight to the caller's superDispatchKeyEvent. For an
 * Activity, it records user interaction, offers menu keys to the action bar through a reflectively
 * found method, then tries the window, the decor view's unhandled-key step, and KeyEvent.dispatch.
 * For a Dialog, it first asks the key listener read reflectively from a Dialog field. The Method
 * and Field are looked up once and cached in static fields behind flags, and a failed lookup
 * leaves null so that step is skipped.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.jaldavik.mobile.android.invest.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KeyEventDispatchHelper {
    /**
     * Set after the first lookup whether or not it succeeded, so a missing method is not searched
     * for again.
     */
    public static boolean actionBarInitialized;
    /**
     * Null when the lookup found nothing.
     */
    public static Method actionBarKeyMethod;
    public static boolean dialogFieldInitialized;
    /**
     * Made accessible once, when first found.
     */
    public static Field dialogKeyListenerField;

    public static boolean dispatchUnhandledKey(View v, KeyEvent event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // ViewCompat keeps the per-view manager of captured keys to itself; its own step
            // delivers a key to the view that captured it and reports whether one did.
            return androidx.core.view.UnhandledKeyEventAccess.dispatchBeforeHierarchy(v, event);
        }
        // From API 28 this does nothing and reports the key as not consumed.
        return false;
    }

    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEventCompat(KeyEventSuperDispatcher callback, View root, Window.Callback windowCallback, KeyEvent event) {
        // With no dispatcher there is nothing to fall back on, so the key is reported unhandled.
        if (callback == null)
        {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return callback.superDispatchKeyEvent(event);
        } else if (windowCallback instanceof Activity) {

            Activity activityParam =(Activity)windowCallback;
            // Activity.dispatchKeyEvent also calls onUserInteraction before dispatching.
            activityParam.onUserInteraction();

            Window activityWindow = activityParam.getWindow();
            // Only menu keys are offered to the action bar.
            if (activityWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {

                ActionBar actionBar = activityParam.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    Boolean useAction = false;
                    if (!actionBarInitialized) {
                        try {
                            char[] cs = new char[14];
                            cs[5] = (char) (0x2848 ^ 0x283d);
                            cs[4] = (char) (cs[5] ^ 0x1b);
                            cs[8] = (char) (cs[5] ^ 0xc);
                            cs[13] = (char) (cs[8] ^ 0xd);
                            cs[7] = (char) (cs[13] ^ 0x11);
                            cs[6] = (char) (cs[7] ^ 0x2e);
                            cs[2] = (char) (cs[13] ^ 0x39);
                            cs[10] = (char) (cs[2] ^ 0x3b);
                            cs[9] = (char) (cs[10] ^ 0x33);
                            cs[12] = (char) (cs[13] ^ 0x1a);
                            cs[3] = (char) (cs[10] ^ 0x13);
                            cs[0] = (char) (cs[2] ^ 0x22);
                            cs[11] = (char) (cs[13] ^ 0x11);
                            cs[1] = (char) (cs[11] ^ 0xb);
                            // getMethod only finds public methods of the action bar's runtime
                            // class; the name is assembled char by char above.
                            actionBarKeyMethod = actionBar.getClass().getMethod(new String(cs).intern(),
                                    KeyEvent.class);
                        } catch (NoSuchMethodException e) {}
                        // Also set after NoSuchMethodException, so the failure is cached.
                        actionBarInitialized = true;
                    }
                    if (actionBarKeyMethod != null) {
                        try {
                            Object retVal = actionBarKeyMethod.invoke(actionBar, event);
                            // A null return or an invocation failure leaves useAction false, and
                            // the event carries on to the window.
                            useAction = retVal != null ? (Boolean) retVal : false;
                        } catch (IllegalAccessException e2) {
                        } catch (InvocationTargetException e3) {}
                    }
                    if (useAction) {
                        return true;
                    }
                }
            }
            // The chain stops at the first handler that returns true: the view hierarchy, then the
            // unhandled-key step on the decor view, then KeyEvent.dispatch into the activity's
            // onKeyDown/onKeyUp. The dispatcher state is null when no decor view exists.
            boolean dispatchResult = activityWindow.superDispatchKeyEvent(event) ||
                    androidx.core.view.UnhandledKeyEventAccess.dispatchBeforeCallback(activityWindow.getDecorView(), event) ||
                    event.dispatch(activityParam, activityWindow.getDecorView() != null ?
                            activityWindow.getDecorView().getKeyDispatcherState() :
                            null, activityParam);
            return dispatchResult;
        } else if (windowCallback instanceof Dialog) {
            Dialog dialog = (Dialog) windowCallback;

            if (!dialogFieldInitialized) {
                try {
                    char[] cs = new char[14];
                    cs[6] = (char) (0xffffb24e ^ 0xffffb202);
                    cs[0] = (char) (cs[6] ^ 0x21);
                    cs[9] = (char) (cs[6] ^ 0x38);
                    cs[10] = (char) (cs[9] ^ 0x11);
                    cs[5] = (char) (cs[10] ^ 0x1c);
                    cs[4] = (char) (cs[6] ^ 0x29);
                    cs[11] = (char) (cs[9] ^ 0x1a);
                    cs[8] = (char) (cs[10] ^ 0x16);
                    cs[13] = (char) (cs[4] ^ 0x17);
                    cs[2] = (char) (cs[10] ^ 0xb);
                    cs[7] = (char) (cs[0] ^ 4);
                    cs[1] = (char) (cs[2] ^ 0x21);
                    cs[3] = (char) (cs[9] ^ 0x3f);
                    cs[12] = (char) (cs[7] ^ 0xc);
                    // Looks the field up on Dialog itself; setAccessible lets get read it even if
                    // it isn't public.
                    dialogKeyListenerField = Dialog.class.getDeclaredField(new String(cs).intern());
                    dialogKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e4) {
                }
                dialogFieldInitialized = true;
            }

            DialogInterface.OnKeyListener keyListener;
            if (dialogKeyListenerField != null) {
                try {
                    keyListener = (DialogInterface.OnKeyListener) dialogKeyListenerField.get(dialog);
                } catch (IllegalAccessException e5) {
                    keyListener = null;
                }
            } else {
                keyListener = null;
            }
            // A listener that consumes the key ends dispatch with true. Otherwise the dialog goes
            // through the same chain as an activity, with itself as the receiver.
            if (keyListener == null || !keyListener.onKey(dialog, event.getKeyCode(), event)) {
                Window dialogWindow = dialog.getWindow();
                boolean dispatchResult2 = dialogWindow.superDispatchKeyEvent(event) ||
                        androidx.core.view.UnhandledKeyEventAccess.dispatchBeforeCallback(dialogWindow.getDecorView(), event) ||
                        event.dispatch(dialog, dialogWindow.getDecorView() != null ?
                                dialogWindow.getDecorView().getKeyDispatcherState() :
                                null, dialog);
                return dispatchResult2;
            } else {
                return true;
            }
        } else {
            // For any other callback, the root's unhandled-key step runs first, then the caller's
            // own dispatch.
            boolean innerResult = (root != null && androidx.core.view.UnhandledKeyEventAccess.dispatchBeforeCallback(root, event)) ||
                    callback.superDispatchKeyEvent(event);
            return innerResult;
        }
    }

    /**
     * Lets the caller expose its superclass's dispatchKeyEvent so this helper can call it.
     */
    public interface KeyEventSuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }
}
