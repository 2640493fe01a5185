/*
 * Plain Activity that owns a LifecycleRegistry, exposes it as its lifecycle owner and routes key
 * events through KeyEventDispatchHelper. onCreate injects the androidx ReportFragment, which feeds
 * platform lifecycle events into the registry. onSaveInstanceState moves the registry to CREATED
 * before the platform saves state.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class LifecycleActivity extends Activity implements HasLifecycle, androidx.lifecycle.LifecycleOwner, KeyEventDispatchHelper.KeyEventSuperDispatcher {
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry;

    public LifecycleActivity() {
        new SimpleMap<>();
        this.lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    }

    @Override
    public androidx.lifecycle.LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Gives the helper a way back to the platform Activity's default key dispatch, bypassing the
     * dispatchKeyEvent override below.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // When the decor view is null, the unhandled-key check is skipped and only the compat path
        // runs. That path gets this activity both as the window owner and as the super dispatcher.
        View decorView = getWindow().getDecorView();
        return (decorView != null && KeyEventDispatchHelper.dispatchUnhandledKey(decorView, keyEvent)) || KeyEventDispatchHelper.dispatchKeyEventCompat(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Shortcuts try the same unhandled-key check first, then fall back directly to the
        // platform handling without the compat helper.
        return (decorView != null && KeyEventDispatchHelper.dispatchUnhandledKey(decorView, keyEvent)) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object ignored = androidx.lifecycle.ReportFragment.Companion;
        // Must follow super.onCreate; without the report fragment the registry would not receive
        // the activity's lifecycle events.
        androidx.lifecycle.ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.CREATED;
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        char[] chars = new char[9];
        chars[8] = (char) (0x55a4 ^ 0x55c1);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[2] = (char) (chars[8] ^ 0x17);
        chars[4] = (char) (chars[2] ^ 0x21);
        chars[1] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[4] ^ 0x27);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0x15);
        // The registry's own main-thread check is private; markState runs it before setting the state.
        registry.markState(state);
        registry.setCurrentState(state);
        // The state is marked before super, so observers of the registry see CREATED ahead of the
        // save.
        super.onSaveInstanceState(bundle);
    }
}
