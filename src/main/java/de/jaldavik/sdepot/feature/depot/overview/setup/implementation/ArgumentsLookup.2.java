package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.LambdaBase;
import app.core.ResultTask;

/**
 * Supplies the fragment's argument bundle to the lazy RouteArgs holder in
 * SetupAppRepeatPasswordFragment.
 */
public final class ArgumentsLookup extends LambdaBase implements ResultTask {

    public final Fragment fragment;

    public ArgumentsLookup(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final Fragment fragment = this.fragment;
        Bundle arguments;
        // Read on every invocation. A null bundle means no arguments were ever set, and there is
        // no fallback value.
        if ((arguments = fragment.f_3) != null) {
            return arguments;
        }
        char[] chars = new char[9];
        chars[0] = (char) (0xffffe1d4 ^ 0xffffe192);
        chars[7] = (char) (chars[0] ^ 0x32);
        chars[2] = (char) (chars[0] ^ 0x27);
        chars[1] = (char) (chars[7] ^ 6);
        chars[8] = (char) (chars[0] ^ 0x66);
        chars[4] = (char) (chars[1] ^ 0x1f);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x21);
        chars[5] = (char) (chars[4] ^ 8);
        final String prefix = new String(chars).intern();
        char[] chars1 = new char[19];
        chars1[15] = (char) (0x5050 ^ 0x5035);
        chars1[17] = (char) (chars1[15] ^ 0x11);
        chars1[10] = (char) (chars1[17] ^ 0x15);
        chars1[9] = (char) (chars1[10] ^ 0x41);
        chars1[4] = (char) (chars1[10] ^ 0x41);
        chars1[1] = (char) (chars1[15] ^ 0xd);
        chars1[5] = (char) (chars1[10] ^ 0xf);
        chars1[7] = (char) (chars1[10] ^ 0xd);
        chars1[6] = (char) (chars1[1] ^ 0x1d);
        chars1[12] = (char) (chars1[4] ^ 0x47);
        chars1[2] = (char) (chars1[7] ^ 0xd);
        chars1[8] = (char) (chars1[9] ^ 0x4c);
        chars1[0] = (char) (chars1[17] ^ 0x54);
        chars1[11] = (char) (chars1[4] ^ 0x52);
        chars1[16] = (char) (chars1[5] ^ 0);
        chars1[18] = (char) (chars1[4] ^ 0x53);
        chars1[14] = (char) (chars1[5] ^ 3);
        chars1[13] = (char) (chars1[10] ^ 0x14);
        chars1[3] = (char) (chars1[4] ^ 0x53);
        // The message embeds the fragment's string form between two fixed pieces. Throwing here
        // means RouteArgs is never built from a missing bundle.
        final String message = ConcatUtils.concat(prefix, fragment, new String(chars1).intern());
        throw new IllegalStateException(message);
    }
}
