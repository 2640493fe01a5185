/*
 * Listener that, when onCancel is called, ends a view animation tied to a fragment operation. It
 * first passes each stored reference to Checks.requireNonNullParam. It then clears the view's
 * animation, passes the view to endViewTransition on the fragment's a member and calls a() on
 * animationInfo. When verbose FragmentManager logging is on, it writes a message built around the
 * operation. All four references are fixed at construction, and the listener keeps no other state.
 */
package app.core;

import android.util.Log;
import android.view.View;

public final class ViewTransitionCanceler implements CancelableTask.OnCancelListener {
    /**
     * The view whose animation is cleared and whose transition is ended; it is not passed to the
     * null check.
     */
    public final View view;
    public final androidx.fragment.app.c fragment;
    public final androidx.fragment.app.c.a animationInfo;
    public final androidx.fragment.app.n.b operation;

    /**
     * The parameter order differs from the field order: animationInfo comes second and fragment
     * third, so callers must pass them in that order.
     */
    public ViewTransitionCanceler(View view, androidx.fragment.app.c.a animationInfo,
                                  androidx.fragment.app.c fragment, androidx.fragment.app.n.b operation) {
        this.view = view;
        this.fragment = fragment;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public final void onCancel() {
        // Each name below is assembled char by char from XOR steps and interned, then passed with
        // its field to the null check.
        char[] fragmentKeyChars = new char[6];
        fragmentKeyChars[0] = (char) (0xffff8cab ^ 0xffff8cdf);
        fragmentKeyChars[4] = (char) (fragmentKeyChars[0] ^ 0x50);
        fragmentKeyChars[3] = (char) (fragmentKeyChars[4] ^ 0x57);
        fragmentKeyChars[1] = (char) (fragmentKeyChars[4] ^ 0x4c);
        fragmentKeyChars[5] = (char) (fragmentKeyChars[4] ^ 0x14);
        fragmentKeyChars[2] = (char) (fragmentKeyChars[3] ^ 0x1a);
        String fragmentKey = new String(fragmentKeyChars).intern();
        // The checks cover fragment, animationInfo and operation in that order, and all of them
        // run before the view is touched.
        Checks.requireNonNullParam(this.fragment, fragmentKey);

        char[] animationInfoKeyChars = new char[14];
        // The 14-char name for animationInfo starts at index 0, and each later index is an XOR of
        // one already set.
        animationInfoKeyChars[0] = (char) (0x5d64 ^ 0x5d40);
        animationInfoKeyChars[5] = (char) (animationInfoKeyChars[0] ^ 0x45);
        animationInfoKeyChars[11] = (char) (animationInfoKeyChars[0] ^ 0x4a);
        animationInfoKeyChars[7] = (char) (animationInfoKeyChars[5] ^ 8);
        animationInfoKeyChars[12] = (char) (animationInfoKeyChars[0] ^ 0x42);
        animationInfoKeyChars[10] = (char) (animationInfoKeyChars[12] ^ 0x2f);
        animationInfoKeyChars[1] = (char) (animationInfoKeyChars[10] ^ 0x28);
        animationInfoKeyChars[13] = (char) (animationInfoKeyChars[11] ^ 1);
        animationInfoKeyChars[6] = (char) (animationInfoKeyChars[12] ^ 0x12);
        animationInfoKeyChars[9] = (char) (animationInfoKeyChars[5] ^ 0xf);
        animationInfoKeyChars[3] = (char) (animationInfoKeyChars[7] ^ 0);
        animationInfoKeyChars[4] = (char) (animationInfoKeyChars[13] ^ 2);
        animationInfoKeyChars[2] = (char) (animationInfoKeyChars[10] ^ 0x27);
        animationInfoKeyChars[8] = (char) (animationInfoKeyChars[6] ^ 0x1b);
        String animationInfoKey = new String(animationInfoKeyChars).intern();
        Checks.requireNonNullParam(this.animationInfo, animationInfoKey);

        char[] operationKeyChars = new char[10];
        // operation is checked here even though onCancel uses it only for the log message.
        operationKeyChars[8] = (char) (0xffffdcf1 ^ 0xffffdc9e);
        operationKeyChars[3] = (char) (operationKeyChars[8] ^ 0xa);
        operationKeyChars[2] = (char) (operationKeyChars[3] ^ 0x15);
        operationKeyChars[9] = (char) (operationKeyChars[2] ^ 0x1e);
        operationKeyChars[6] = (char) (operationKeyChars[2] ^ 4);
        operationKeyChars[7] = (char) (operationKeyChars[9] ^ 7);
        operationKeyChars[5] = (char) (operationKeyChars[9] ^ 0xf);
        operationKeyChars[4] = (char) (operationKeyChars[5] ^ 0x13);
        operationKeyChars[1] = (char) (operationKeyChars[8] ^ 0);
        operationKeyChars[0] = (char) (operationKeyChars[3] ^ 0x41);
        String operationKey = new String(operationKeyChars).intern();
        Checks.requireNonNullParam(this.operation, operationKey);

        // Clears the view's animation first, before the transition is ended and animationInfo.a()
        // runs.
        this.view.clearAnimation();
        this.fragment.a.endViewTransition(this.view);
        this.animationInfo.a();

        // Level 2 equals Log.VERBOSE. The tag and message strings are built only inside this
        // branch, so nothing is assembled when verbose fragment logging is off.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            // The 15-char tag is built the same way, starting at index 12.
            char[] tagChars = new char[15];
            tagChars[12] = (char) (0xffffac7e ^ 0xffffac19);
            tagChars[6] = (char) (tagChars[12] ^ 9);
            tagChars[7] = (char) (tagChars[6] ^ 0x1a);
            tagChars[2] = (char) (tagChars[7] ^ 0x15);
            tagChars[1] = (char) (tagChars[6] ^ 0x1c);
            tagChars[8] = (char) (tagChars[6] ^ 0x23);
            tagChars[13] = (char) (tagChars[8] ^ 0x28);
            tagChars[11] = (char) (tagChars[2] ^ 0);
            tagChars[4] = (char) (tagChars[7] ^ 0x19);
            tagChars[14] = (char) (tagChars[2] ^ 0x13);
            tagChars[3] = (char) (tagChars[8] ^ 0x2a);
            tagChars[10] = (char) (tagChars[2] ^ 0xf);
            tagChars[9] = (char) (tagChars[13] ^ 4);
            tagChars[0] = (char) (tagChars[8] ^ 0xb);
            tagChars[5] = (char) (tagChars[4] ^ 8);
            String logTag = new String(tagChars).intern();

            // The 25-char prefix is built outward from index 5. No char depends on view, fragment
            // or operation, so it is identical on every call.
            char[] prefixChars = new char[25];
            prefixChars[5] = (char) (0xffff933a ^ 0xffff934e);
            prefixChars[18] = (char) (prefixChars[5] ^ 6);
            prefixChars[23] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[8] = (char) (prefixChars[18] ^ 0x1c);
            prefixChars[6] = (char) (prefixChars[8] ^ 7);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x54);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[4] = (char) (prefixChars[23] ^ 0xf);
            prefixChars[17] = (char) (prefixChars[9] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[8] ^ 1);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x1b);
            prefixChars[16] = (char) (prefixChars[17] ^ 0x15);
            prefixChars[2] = (char) (prefixChars[18] ^ 0x1b);
            prefixChars[0] = (char) (prefixChars[23] ^ 0x2f);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x1d);
            prefixChars[10] = (char) (prefixChars[7] ^ 9);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x13);
            prefixChars[22] = (char) (prefixChars[9] ^ 0x4f);
            prefixChars[21] = (char) (prefixChars[6] ^ 0);
            prefixChars[19] = (char) (prefixChars[18] ^ 0x13);
            prefixChars[15] = (char) (prefixChars[23] ^ 1);
            prefixChars[13] = (char) (prefixChars[4] ^ 0xc);
            prefixChars[24] = (char) (prefixChars[11] ^ 0x52);
            prefixChars[14] = (char) (prefixChars[1] ^ 0x4e);
            prefixChars[20] = (char) (prefixChars[4] ^ 0x15);
            // The message is the prefix, then operation appended through
            // StringBuilder.append(Object), which uses its toString, then the suffix.
            StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
            sb.append(this.operation);

            // The 20-char suffix is likewise constant and starts at index 14.
            char[] suffixChars = new char[20];
            suffixChars[14] = (char) (0xffffecf3 ^ 0xffffec96);
            suffixChars[12] = (char) (suffixChars[14] ^ 0xb);
            suffixChars[10] = (char) (suffixChars[12] ^ 0xd);
            suffixChars[4] = (char) (suffixChars[10] ^ 0x43);
            suffixChars[7] = (char) (suffixChars[10] ^ 6);
            suffixChars[6] = (char) (suffixChars[7] ^ 0);
            suffixChars[2] = (char) (suffixChars[10] ^ 2);
            suffixChars[16] = (char) (suffixChars[6] ^ 9);
            suffixChars[15] = (char) (suffixChars[7] ^ 9);
            suffixChars[0] = (char) (suffixChars[10] ^ 0x43);
            suffixChars[18] = (char) (suffixChars[2] ^ 5);
            suffixChars[5] = (char) (suffixChars[10] ^ 1);
            suffixChars[3] = (char) (suffixChars[6] ^ 0x16);
            suffixChars[11] = (char) (suffixChars[4] ^ 0x41);
            suffixChars[1] = (char) (suffixChars[7] ^ 0xd);
            suffixChars[13] = (char) (suffixChars[7] ^ 6);
            suffixChars[19] = (char) (suffixChars[4] ^ 0xe);
            suffixChars[8] = (char) (suffixChars[18] ^ 0xa);
            suffixChars[9] = (char) (suffixChars[0] ^ 0);
            suffixChars[17] = (char) (suffixChars[13] ^ 6);
            String msg = sb.append(new String(suffixChars).intern()).toString();
            // Written at verbose level under the assembled tag.
            Log.v(logTag, msg);
        }
    }
}
