/*
 * Runnable that carries three untyped payload objects and a kind code chosen at construction, and
 * decides in run how to cast and use them. Kind 0 ends a fragment view's transition and then calls
 * a on the info object. Every other kind delivers a call result to a Callback8 on whatever thread
 * runs this task.
 */
package app.core;

import android.view.View;

import java.io.IOException;

public final class DeferredTask implements Runnable {
    /**
     * 0 selects the view-transition branch; any other value, negatives included, selects the
     * response branch.
     */
    public final int kind;
    /**
     * What the three payloads mean depends on kind; a payload of the wrong type fails with
     * ClassCastException inside run.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 payloads are the fragment controller, the view whose transition ends, and
                // the info object notified afterwards.
                androidx.fragment.app.n controller = (androidx.fragment.app.c) first;
                View view = (View) second;
                androidx.fragment.app.c.b info = (androidx.fragment.app.c.a) third;
                char[] chars = new char[6];
                chars[4] = (char)(0xfffff803 ^ 0xfffff827);
                chars[0] = (char)(chars[4] ^ 0x50);
                chars[1] = (char)(chars[4] ^ 0x4c);
                chars[5] = (char)(chars[4] ^ 0x14);
                chars[3] = (char)(chars[5] ^ 0x43);
                chars[2] = (char)(chars[0] ^ 0x1d);
                Checks.requireNonNullParam(controller, new String(chars).intern());
                char[] chars2 = new char[14];
                chars2[7] = (char)(0x7a3f ^ 0x7a56);
                chars2[2] = (char)(chars2[7] ^ 0x7);
                chars2[5] = (char)(chars2[2] ^ 0xf);
                chars2[3] = (char)(chars2[7] ^ 0x0);
                chars2[1] = (char)(chars2[7] ^ 0x8);
                chars2[12] = (char)(chars2[2] ^ 0x8);
                chars2[10] = (char)(chars2[5] ^ 0x28);
                chars2[6] = (char)(chars2[5] ^ 0x15);
                chars2[0] = (char)(chars2[5] ^ 0x45);
                chars2[11] = (char)(chars2[6] ^ 0x1a);
                chars2[8] = (char)(chars2[12] ^ 0x9);
                chars2[4] = (char)(chars2[6] ^ 0x19);
                chars2[13] = (char)(chars2[2] ^ 0x1);
                chars2[9] = (char)(chars2[6] ^ 0x1a);
                Checks.requireNonNullParam(info, new String(chars2).intern());
                // The view's transition is ended first, and info.a() is called only after it.
                controller.a.endViewTransition(view);
                info.a();
                return;
            // Response branch payloads are the scope holding the wrapping call, the callback, and
            // the response to deliver.
            default:
                ErrorDispatchScope callRunnable = (ErrorDispatchScope) first;
                Callback8 callback = (Callback8) second;
                ApiResponse apiResponse = (ApiResponse) third;
                CallAdapterFactory.ExecutorCallbackCall executorCallbackCall = callRunnable.outer;
                // Cancellation is checked when this task runs, not when the response was produced.
                // A cancel in between turns a received response into onFailure with an
                // IOException.
                if (executorCallbackCall.delegate.isCanceled()) {
                    char[] chars3 = new char[8];
                    chars3[3] = (char)(0x881 ^ 0x8e2);
                    chars3[6] = (char)(chars3[3] ^ 0x6);
                    chars3[4] = (char)(chars3[3] ^ 0x6);
                    chars3[1] = (char)(chars3[3] ^ 0x2);
                    chars3[7] = (char)(chars3[4] ^ 0x1);
                    chars3[0] = (char)(chars3[7] ^ 0x27);
                    chars3[2] = (char)(chars3[7] ^ 0xa);
                    chars3[5] = (char)(chars3[6] ^ 0x9);
                    String message = new String(chars3).intern();
                    callback.onFailure(executorCallbackCall, new IOException(message));
                    return;
                }
                // Not canceled: the response is passed through as-is. The wrapping call, not its
                // delegate, is passed as the call argument.
                callback.onResponse(executorCallbackCall, apiResponse);
                return;
        }
    }
}
