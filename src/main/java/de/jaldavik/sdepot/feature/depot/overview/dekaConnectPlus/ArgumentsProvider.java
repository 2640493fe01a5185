/*
 * Supplies a fragment's argument bundle lazily, as a zero-argument task that the
 * navigation-arguments lazy holder in DekaConnectDetailsFragment calls when it first needs the
 * arguments. invoke reads the arguments at call time, not at construction, so the provider can be
 * built in the fragment's constructor before any arguments are attached. When no bundle is present
 * it throws an IllegalStateException whose message joins two fixed texts around the fragment.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * The 0 passed to the Lambda base matches invoke taking no parameters.
 */
public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // A missing bundle is an error, not an empty result, so the caller never receives null
        // from this task.
        if (bundle != null) {
            return bundle;
        }
        // The message is built from two character arrays made by the helpers below, with the
        // fragment's own string form placed between them.
        String prefix = new String(ArgumentsProvider.decodeTextA()).intern();
        throw new IllegalStateException(ConcatUtils.concatFragment(prefix, fragment, new String(ArgumentsProvider.decodeTextB()).intern()));
    }

    // The decodeText helpers rebuild obfuscated strings by chained XOR.
    private static char[] decodeTextA() {
        // Each entry comes by XOR from a constant or from an entry set earlier, so the assignments
        // must keep their order; the result is a fixed 9-character text.
        char[] chars = new char[9];
        chars[7] = (char) (0x3cce ^ 0x3cba);
        chars[8] = (char) (chars[7] ^ 0x54);
        chars[2] = (char) (chars[8] ^ 0x41);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[5] ^ 0x23);
        chars[3] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[1] = (char) (chars[3] ^ 0x15);
        chars[4] = (char) (chars[8] ^ 0x4d);
        return chars;
    }

    private static char[] decodeTextB() {
        char[] chars = new char[19];
        chars[16] = (char) (0xffffed74 ^ 0xffffed1a);
        chars[0] = (char) (chars[16] ^ 0x4e);
        chars[2] = (char) (chars[16] ^ 0xf);
        chars[9] = (char) (chars[0] ^ 0);
        chars[14] = (char) (chars[2] ^ 0xc);
        chars[5] = (char) (chars[16] ^ 0);
        chars[18] = (char) (chars[16] ^ 0x1d);
        chars[10] = (char) (chars[18] ^ 0x12);
        chars[13] = (char) (chars[16] ^ 0x1b);
        chars[12] = (char) (chars[13] ^ 0x12);
        chars[7] = (char) (chars[16] ^ 2);
        chars[17] = (char) (chars[7] ^ 0x18);
        chars[8] = (char) (chars[18] ^ 0x1f);
        chars[11] = (char) (chars[8] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[8] ^ 0x4c);
        chars[3] = (char) (chars[11] ^ 1);
        chars[15] = (char) (chars[4] ^ 0x45);
        chars[6] = (char) (chars[1] ^ 0x1d);
        return chars;
    }
}
