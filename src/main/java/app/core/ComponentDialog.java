/*
 * Makes an Android Dialog act as a lifecycle owner, a saved-state owner and a back-press
 * dispatcher owner. Lifecycle events are pushed into a lazily created LifecycleRegistry from
 * onCreate, onStart and onStop. Saved state is restored in onCreate and written in
 * onSaveInstanceState through one SavedStateRegistryController. Back presses are routed through
 * the androidx OnBackPressedDispatcher, whose fallback runs the plain Dialog behaviour. Before
 * content is set, initWindowOwners publishes the dialog on the window's decor view so that views
 * inside it can look these owners up.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

public class ComponentDialog extends Dialog implements HasLifecycle, BackPressedOwner, SavedStateHost, androidx.lifecycle.LifecycleOwner,
        androidx.savedstate.SavedStateRegistryOwner, androidx.activity.OnBackPressedDispatcherOwner {

    /**
     * Created on first use by getLifecycle, onCreate, onStart or onStop, and cleared again in
     * onStop.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Bound to this dialog during field initialisation, before the constructor body runs.
     */
    public final androidx.savedstate.SavedStateRegistryController savedStateController = androidx.savedstate.SavedStateRegistryController.create(this);
    /**
     * The lambda is the dispatcher's fallback. It runs when no enabled callback consumes the
     * press.
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
       dispatchBackPressed(this);
    });

    /**
     * The theme id goes to Dialog unchanged. The context is null-checked only after the Dialog
     * constructor has already received it.
     */
    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        char[] cs = new char[7];
        cs[3] = (char) (0xffffd6c6 ^ 0xffffd6b2);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[4] = (char) (cs[5] ^ 0x1d);
        cs[2] = (char) (cs[4] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[6] = (char) (cs[2] ^ 0x1a);
        Checks.requireNonNullParam(context, new String(cs).intern());
    }

    // Fallback of the back dispatcher: runs the dialog's default back handling.
    public static void dispatchBackPressed(ComponentDialog dialog) {
        char[] cs = new char[6];
        cs[3] = (char) (0x6078 ^ 0x600b);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x1d);
        cs[5] = (char) (cs[0] ^ 0x44);
        cs[4] = (char) (cs[2] ^ 0x4d);
        // The string built above serves only as the second argument of this null check.
        Checks.requireNonNullParam(dialog, new String(cs).intern());
        // Goes through the private super-delegating method rather than onBackPressed, because the
        // override would send the press back into the dispatcher and reach this fallback again in
        // a loop.
        dialog.superOnBackPressed();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Lazy creation means a caller that asks before onCreate still gets a registry, in its
        // initial state.
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OnBackInvokedDispatcher exists only from API 33 (TIRAMISU). Below that, back presses
        // arrive through onBackPressed, which this class forwards to the dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            char[] cs = new char[23];
            cs[5] = (char) (0xffff906a ^ 0xffff9001);
            cs[21] = (char) (cs[5] ^ 0xe);
            cs[7] = (char) (cs[21] ^ 0xb);
            cs[8] = (char) (cs[21] ^ 0x13);
            cs[13] = (char) (cs[7] ^ 0x2a);
            cs[3] = (char) (cs[21] ^ 4);
            cs[6] = (char) (cs[5] ^ 0x22);
            cs[12] = (char) (cs[13] ^ 0x20);
            cs[20] = (char) (cs[12] ^ 0xc);
            cs[15] = (char) (cs[7] ^ 0x1d);
            cs[22] = (char) (cs[12] ^ 0x16);
            cs[19] = (char) (cs[12] ^ 7);
            cs[2] = (char) (cs[3] ^ 0x23);
            cs[9] = (char) (cs[15] ^ 0x1c);
            cs[0] = (char) (cs[21] ^ 0xa);
            cs[11] = (char) (cs[3] ^ 4);
            cs[17] = (char) (cs[3] ^ 0);
            cs[18] = (char) (cs[5] ^ 0x1f);
            cs[14] = (char) (cs[0] ^ 6);
            cs[1] = (char) (cs[20] ^ 6);
            cs[16] = (char) (cs[19] ^ 0x13);
            cs[10] = (char) (cs[19] ^ 8);
            cs[4] = (char) (cs[8] ^ 0x15);
            Checks.checkNotNullNamed(dispatcher, new String(cs).intern());
            // Links the androidx dispatcher to the platform back-invoked mechanism, so its
            // callbacks also receive back gestures on API 33 and later.
            onBackPressedDispatcher.setOnBackInvokedDispatcher(dispatcher);
        }
        // Restore runs before ON_CREATE is dispatched, so observers reacting to ON_CREATE can
        // already read the restored entries.
        savedStateController.performRestore(savedInstanceState);
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // Moves the registry to CREATED. This is the first event the dialog reports.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        // Dialog's own bundle, holding its window hierarchy state, is reused. The controller
        // writes the registry's entries into that same Bundle, so one object carries both.
        Bundle savedInstanceState = super.onSaveInstanceState();
        char[] cs = new char[27];
        cs[4] = (char) (0xffffe978 ^ 0xffffe90a);
        cs[8] = (char) (cs[4] ^ 0x21);
        cs[24] = (char) (cs[8] ^ 0x36);
        cs[15] = (char) (cs[8] ^ 0x27);
        cs[16] = (char) (cs[8] ^ 0x32);
        cs[19] = (char) (cs[8] ^ 0x36);
        cs[25] = (char) (cs[4] ^ 0x5a);
        cs[6] = (char) (cs[24] ^ 0xa);
        cs[11] = (char) (cs[6] ^ 0xa);
        cs[14] = (char) (cs[15] ^ 7);
        cs[20] = (char) (cs[19] ^ 0x36);
        cs[2] = (char) (cs[19] ^ 0x15);
        cs[13] = (char) (cs[8] ^ 0x3d);
        cs[9] = (char) (cs[11] ^ 4);
        cs[7] = (char) (cs[11] ^ 0xb);
        cs[26] = (char) (cs[4] ^ 0x5b);
        cs[3] = (char) (cs[13] ^ 0xb);
        cs[1] = (char) (cs[19] ^ 0x10);
        cs[21] = (char) (cs[26] ^ 0x5d);
        cs[23] = (char) (cs[7] ^ 0x1a);
        cs[18] = (char) (cs[23] ^ 0x17);
        cs[5] = (char) (cs[3] ^ 0x4b);
        cs[10] = (char) (cs[5] ^ 0x58);
        cs[12] = (char) (cs[13] ^ 0x27);
        cs[22] = (char) (cs[4] ^ 0x13);
        cs[17] = (char) (cs[13] ^ 0);
        cs[0] = (char) (cs[15] ^ 7);
        Checks.checkNotNullNamed(savedInstanceState, new String(cs).intern());
        savedStateController.performSave(savedInstanceState);
        return savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // onStart reports ON_RESUME directly. The registry steps through STARTED on the way, so
        // observers see ON_START and then ON_RESUME.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // Stopping sends ON_DESTROY rather than ON_STOP. The registry walks back through ON_PAUSE
        // and ON_STOP first, so observers are torn down each time the dialog stops.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Dropping the destroyed registry lets the next getLifecycle, onCreate or onStart build a
        // new one, so a dialog shown again starts from the initial state instead of reusing a
        // DESTROYED registry.
        this.lifecycleRegistry = null;
        // super.onStop runs only after the lifecycle has reached DESTROYED.
        super.onStop();
    }

    // Rebuilds the characters of an encoded string from the given seed.
    private char[] charsFor(int seed) {
        // The characters depend only on seed, and the single caller passes a constant expression.
        char[] cs = new char[18];
        cs[6] = (char) (0xffff920d ^ seed);
        cs[5] = (char) (cs[6] ^ 0x56);
        cs[16] = (char) (cs[6] ^ 0x44);
        cs[14] = (char) (cs[6] ^ 0x77);
        cs[12] = (char) (cs[6] ^ 0x4e);
        cs[8] = (char) (cs[12] ^ 0x41);
        cs[17] = (char) (cs[8] ^ 0x59);
        cs[15] = (char) (cs[6] ^ 0x48);
        cs[11] = (char) (cs[17] ^ 0x14);
        cs[10] = (char) (cs[11] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x4a);
        cs[13] = (char) (cs[17] ^ 5);
        cs[2] = (char) (cs[16] ^ 0xb);
        cs[9] = (char) (cs[2] ^ 0xa);
        cs[7] = (char) (cs[16] ^ 0x44);
        cs[0] = (char) (cs[12] ^ 0x18);
        cs[4] = (char) (cs[14] ^ 0x39);
        cs[1] = (char) (cs[13] ^ 0x1b);
        return cs;
    }

    /**
     * Registers this dialog on the decor view as its view-tree lifecycle owner, its back-pressed
     * dispatcher owner and, through AppHelpers, its saved-state owner, so views placed in the
     * content can find them by walking up the tree.
     */
    public final void initWindowOwners() {
        Window window = getWindow();
        Checks.checkNotNull(window);
        View decorView = window.getDecorView();
        // One label string is built here and reused for all three decor-view null checks below.
        char[] cs = charsFor(-50 - 1892310080 ^ 0xc9f831a2);
        String s = new String(cs).intern();
        Checks.checkNotNullNamed(decorView, s);
        androidx.lifecycle.ViewTreeLifecycleOwner.set(decorView, this);
        // The window and decor view are fetched and null-checked again before each of the three
        // registrations.
        window = getWindow();
        Checks.checkNotNull(window);
        decorView = window.getDecorView();
        Checks.checkNotNullNamed(decorView, s);
        androidx.activity.ViewTreeOnBackPressedDispatcherOwner.set(decorView, this);
        window = getWindow();
        Checks.checkNotNull(window);
        decorView = window.getDecorView();
        Checks.checkNotNullNamed(decorView, s);
        AppHelpers.setSavedStateOwner(decorView, this);
    }

    /**
     * Every setContentView and addContentView variant calls initWindowOwners before handing the
     * content to Dialog, so the owners are already set when the new views attach.
     */
    @Override
    public void setContentView(int layoutResID) {
        initWindowOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        char[] cs = new char[4];
        cs[1] = (char) (0x6054 ^ 0x603d);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 1);
        Checks.requireNonNullParam(view, new String(cs).intern());
        initWindowOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffffff6e ^ 0xffffff19);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1f);
        // Only view is null-checked. params are passed to Dialog without a check.
        Checks.requireNonNullParam(view, new String(cs).intern());
        initWindowOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        char[] cs = new char[4];
        cs[0] = (char) (0x4374 ^ 0x4302);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        initWindowOwners();
        super.addContentView(view, params);
    }

    /**
     * Every back press goes to the dispatcher first. The Dialog default is reached only through
     * the fallback set up on the dispatcher field.
     */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Lets the static dispatchBackPressed reach Dialog.onBackPressed while bypassing the override
     * that forwards to the dispatcher.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
