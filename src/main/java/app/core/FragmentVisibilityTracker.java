/*
 * Watches one FragmentManager's lifecycle callbacks and, for each fragment that a caller-supplied
 * predicate accepts, runs a separate Transformer handler for pre-attach, attach, view creation and
 * detach. The constructor stores the handlers and then registers the tracker with the manager. The
 * first fragment accepted at pre-attach is handed to the caller's ArgumentsBinder, after which the
 * tracker unregisters itself through reset. The removed flag makes that unregister happen once,
 * and isReleased reports it. Every callback passes its arguments to h62.f with assembled strings
 * before the filter is consulted.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class FragmentVisibilityTracker extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks implements ChipSelectionState {
    /**
     * Attach handler, fixed by the constructor to FragmentInitializer2.INSTANCE; its return value
     * is discarded.
     */
    public final Transformer<androidx.fragment.app.Fragment, ?> onAttach;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * View-created handler, fixed to FragmentInitializer.INSTANCE; it receives the fragment only,
     * not the created view.
     */
    public final Transformer<androidx.fragment.app.Fragment, ?> onViewCreated;
    /**
     * Pre-attach handler supplied by the caller; it is the only handler whose run is followed by
     * reset.
     */
    public final Transformer<androidx.fragment.app.Fragment, ?> onDestroy;
    /**
     * Predicate applied in each callback; only fragments for which it returns true reach a
     * handler. It comes from a raw Transformer, so its result is cast to Boolean and unboxed at
     * each call.
     */
    public final Transformer<androidx.fragment.app.Fragment, Boolean> filter;
    /**
     * Set only by reset and read by isReleased; once true it stays true.
     */
    public boolean removed;
    /**
     * Detach handler, fixed to FragmentSetup.INSTANCE; detaching never unregisters the tracker.
     */
    public final Transformer<androidx.fragment.app.Fragment, ?> onDetach;

    /**
     * savedFragmentState becomes the filter and argumentsBinder the pre-attach handler; the other
     * three handlers are fixed singletons.
     */
    public FragmentVisibilityTracker(androidx.fragment.app.FragmentManager fragmentManager, Transformer savedFragmentState, ArgumentsBinder argumentsBinder) {
        super();
        // Each of the three singletons is passed to h62.f with a string XORed together from
        // earlier slots, so each block's assignments must keep their order.
        char[] chars = new char[12];
        chars[6] = (char) (0x280c ^ 0x287e);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x22);
        chars[4] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[6] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[2] ^ 0x31);
        chars[10] = (char) (chars[5] ^ 0x26);
        chars[11] = (char) (chars[0] ^ 0xb);
        h62.f(FragmentInitializer2.INSTANCE, new String(chars).intern());
        char[] chars2 = new char[9];
        chars2[5] = (char) (0x74dd ^ 0x74a8);
        chars2[4] = (char) (chars2[5] ^ 6);
        chars2[0] = (char) (chars2[4] ^ 0x1c);
        chars2[7] = (char) (chars2[5] ^ 0x10);
        chars2[2] = (char) (chars2[4] ^ 0x21);
        chars2[6] = (char) (chars2[4] ^ 0x1e);
        chars2[1] = (char) (chars2[2] ^ 0x3c);
        chars2[3] = (char) (chars2[2] ^ 0x37);
        chars2[8] = (char) (chars2[6] ^ 9);
        h62.f(FragmentSetup.INSTANCE, new String(chars2).intern());
        char[] chars3 = new char[13];
        chars3[8] = (char) (0x4d95 ^ 0x4df0);
        chars3[3] = (char) (chars3[8] ^ 0xc);
        chars3[10] = (char) (chars3[3] ^ 0x1d);
        chars3[5] = (char) (chars3[10] ^ 3);
        chars3[2] = (char) (chars3[3] ^ 0x3f);
        chars3[0] = (char) (chars3[5] ^ 0x18);
        chars3[7] = (char) (chars3[0] ^ 0x1d);
        chars3[11] = (char) (chars3[10] ^ 0x11);
        chars3[9] = (char) (chars3[2] ^ 0x37);
        chars3[6] = (char) (chars3[10] ^ 0x37);
        chars3[4] = (char) (chars3[5] ^ 0x12);
        chars3[12] = (char) (chars3[3] ^ 0xd);
        chars3[1] = (char) (chars3[9] ^ 0xf);
        h62.f(FragmentInitializer.INSTANCE, new String(chars3).intern());
        this.fragmentManager = fragmentManager;
        this.filter = savedFragmentState;
        this.onAttach = FragmentInitializer2.INSTANCE;
        this.onDestroy = argumentsBinder;
        this.onDetach = FragmentSetup.INSTANCE;
        // Registration follows this last assignment, so every handler field is set before any
        // callback can arrive; the false flag limits callbacks to fragments of this manager, not
        // those in child managers.
        this.onViewCreated = FragmentInitializer.INSTANCE;
        // Register for the fragment manager's lifecycle callbacks
        fragmentManager.registerFragmentLifecycleCallbacks(this, false);
    }

    @Override
    public final void reset() {
        // The guard makes reset idempotent, so a manual reset followed by one from
        // onFragmentPreAttached unregisters only once.
        if (this.removed) {
            return;
        }
        this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
        this.removed = true;
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState chipSelectionState) {
        return ChipSelectionState.Merger.merge(this, chipSelectionState);
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, Context context) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffff9e29 ^ 0xffff9e47);
        chars[6] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[0] = (char) (chars[6] ^ 0x1f);
        chars[4] = (char) (chars[6] ^ 0x15);
        chars[5] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[4] ^ 6);
        h62.f(fm, new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[6] = (char) (0x7bf5 ^ 0x7b9b);
        chars2[3] = (char) (chars2[6] ^ 9);
        chars2[0] = (char) (chars2[3] ^ 1);
        chars2[2] = (char) (chars2[3] ^ 6);
        chars2[5] = (char) (chars2[6] ^ 0xb);
        chars2[4] = (char) (chars2[5] ^ 8);
        chars2[7] = (char) (chars2[6] ^ 0x1a);
        chars2[1] = (char) (chars2[2] ^ 0x13);
        h62.f(f, new String(chars2).intern());
        // Runs only for fragments the filter accepts; a rejected fragment gets no call and the
        // tracker stays registered.
        if (this.filter.invoke(f).booleanValue()) {
            this.onAttach.invoke(f);
        }
    }

    @Override
    public final void onFragmentDetached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f) {
        char[] chars = new char[7];
        chars[1] = (char) (0x5e12 ^ 0x5e73);
        chars[5] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x13);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[4] = (char) (chars[2] ^ 9);
        h62.f(fm, new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[6] = (char) (0xffffcad0 ^ 0xffffcabe);
        chars2[0] = (char) (chars2[6] ^ 8);
        chars2[4] = (char) (chars2[0] ^ 0xb);
        chars2[2] = (char) (chars2[6] ^ 0xf);
        chars2[3] = (char) (chars2[2] ^ 6);
        chars2[5] = (char) (chars2[3] ^ 2);
        chars2[7] = (char) (chars2[0] ^ 0x12);
        chars2[1] = (char) (chars2[6] ^ 0x1c);
        h62.f(f, new String(chars2).intern());
        // Same pattern as attach, using the detach handler.
        if (this.filter.invoke(f).booleanValue()) {
            this.onDetach.invoke(f);
        }
    }

    @Override
    public final boolean isReleased() {
        // True only after reset has unregistered the callbacks, whether called by a client or
        // after a matching pre-attach.
        return this.removed;
    }

    // onDestroy is the caller's ArgumentsBinder: it sets the matched fragment's arguments, which must
    // happen before the fragment attaches; the tracker then unregisters.
    @Override
    public final void onFragmentPreAttached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, Context context) {
        char[] chars = new char[7];
        chars[2] = (char) (0x3e58 ^ 0x3e36);
        chars[6] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[5] ^ 2);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[0] ^ 0xc);
        h62.f(fm, new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[3] = (char) (0x3fd6 ^ 0x3fb1);
        chars2[5] = (char) (chars2[3] ^ 2);
        chars2[0] = (char) (chars2[5] ^ 3);
        chars2[2] = (char) (chars2[3] ^ 6);
        chars2[6] = (char) (chars2[5] ^ 0xb);
        chars2[7] = (char) (chars2[2] ^ 0x15);
        chars2[1] = (char) (chars2[7] ^ 6);
        chars2[4] = (char) (chars2[6] ^ 3);
        h62.f(f, new String(chars2).intern());
        // The handler runs before reset, while the tracker is still registered; only a fragment
        // that passes the filter triggers the unregister, so rejected fragments leave the tracker
        // listening.
        if (this.filter.invoke(f).booleanValue()) {
            this.onDestroy.invoke(f);
            reset();
        }
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, View v, Bundle savedInstanceState) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffff80ad ^ 0xffff80cc);
        chars[5] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[5] ^ 2);
        chars[2] = (char) (chars[4] ^ 9);
        chars[6] = (char) (chars[3] ^ 0x13);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[5] ^ 4);
        h62.f(fm, new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[2] = (char) (0x45cc ^ 0x45ad);
        chars2[7] = (char) (chars2[2] ^ 0x15);
        chars2[3] = (char) (chars2[2] ^ 6);
        chars2[4] = (char) (chars2[2] ^ 0xc);
        chars2[6] = (char) (chars2[7] ^ 0x1a);
        chars2[0] = (char) (chars2[2] ^ 7);
        chars2[5] = (char) (chars2[3] ^ 2);
        chars2[1] = (char) (chars2[5] ^ 0x17);
        h62.f(f, new String(chars2).intern());
        char[] chars3 = new char[4];
        chars3[0] = (char) (0xffff8354 ^ 0xffff8322);
        chars3[1] = (char) (chars3[0] ^ 0x1f);
        chars3[3] = (char) (chars3[1] ^ 0x1e);
        chars3[2] = (char) (chars3[0] ^ 0x13);
        // The created view is also passed to h62.f, alongside fm and f; savedInstanceState is
        // never read.
        h62.f(v, new String(chars3).intern());
        if (this.filter.invoke(f).booleanValue()) {
            this.onViewCreated.invoke(f);
        }
    }
}
