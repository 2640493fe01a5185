/*
 * Returns a fragment's argument Bundle on demand, or fails with an IllegalStateException when the
 * fragment has none. MarketsFragment hands an instance to NavArgsLazy, so the check runs when the
 * navigation arguments are first read, not when the fragment is constructed.
 */
package de.jaldavik.sdepot.feature.markets;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Holds the fragment rather than its arguments, so arguments set after construction are still seen
 * when invoke runs.
 */
public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Never returns null: the caller gets either the fragment's current arguments Bundle or an
     * exception.
     */
    @Override
    public final Bundle invoke() {
        Fragment current = fragment;
        Bundle bundle = current.getArguments();
        // Present arguments are returned as they are, and no error text is built.
        if (bundle != null) {
            return bundle;
        }

        // The error text is assembled at runtime from chars, each derived from an earlier one by
        // XOR; only the finished string is used.
        char[] chars = new char[9];
        chars[8] = (char) (0x1d3d ^ 0x1d1d);
        chars[5] = (char) (chars[8] ^ 0x45);
        chars[4] = (char) (chars[5] ^ 8);
        chars[1] = (char) (chars[4] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x34);
        chars[6] = (char) (chars[0] ^ 0x28);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[7] = (char) (chars[8] ^ 0x54);
        String prefix = new String(chars).intern();

        char[] bodyText = new char[19];
        bodyText[9] = (char) (0xffffc82b ^ 0xffffc80b);
        bodyText[17] = (char) (bodyText[9] ^ 0x54);
        bodyText[3] = (char) (bodyText[9] ^ 0x53);
        bodyText[1] = (char) (bodyText[3] ^ 0x1b);
        bodyText[16] = (char) (bodyText[3] ^ 0x1d);
        bodyText[12] = (char) (bodyText[17] ^ 0x13);
        bodyText[18] = (char) (bodyText[3] ^ 0);
        bodyText[8] = (char) (bodyText[18] ^ 0x1f);
        bodyText[0] = (char) (bodyText[3] ^ 0x53);
        bodyText[15] = (char) (bodyText[9] ^ 0x45);
        bodyText[11] = (char) (bodyText[16] ^ 0x1c);
        bodyText[10] = (char) (bodyText[16] ^ 0xf);
        bodyText[6] = (char) (bodyText[1] ^ 0x1d);
        bodyText[5] = (char) (bodyText[11] ^ 0x1c);
        bodyText[13] = (char) (bodyText[6] ^ 0);
        bodyText[4] = (char) (bodyText[13] ^ 0x55);
        bodyText[7] = (char) (bodyText[12] ^ 0xb);
        bodyText[2] = (char) (bodyText[17] ^ 0x15);
        bodyText[14] = (char) (bodyText[10] ^ 0xc);
        // ConcatUtils.concatFragment builds the message from the two text pieces, with the
        // fragment passed between them.
        String message = ConcatUtils.concatFragment(prefix, current, new String(bodyText).intern());
        // The failure surfaces at the first read of the navigation arguments.
        throw new IllegalStateException(message);
    }
}
