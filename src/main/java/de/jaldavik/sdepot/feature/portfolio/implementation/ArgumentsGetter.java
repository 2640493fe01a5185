/*
 * Supplies a Fragment's arguments Bundle as a no-argument ResultTask, used by PortfolioFragment as
 * the argument source of its NavArgsLazy. When the fragment has no arguments it throws
 * IllegalStateException instead of returning null, so a caller never receives a missing Bundle.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsGetter extends Lambda implements ResultTask {
    /**
     * The fragment whose arguments are read on every invoke; the Bundle is not stored here, so a
     * later setArguments call is seen.
     */
    public final Fragment fragment;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // A non-null Bundle is returned as it is; only the null case reaches the error path below.
        if (bundle != null) {
            return bundle;
        }
        // The first part of the error message is assembled at runtime, one character at a time,
        // from this array.
        char[] cs = new char[9];
        cs[4] = (char) (0x4d8d ^ 0x4de0);
        cs[8] = (char) (cs[4] ^ 0x4d);
        cs[7] = (char) (cs[4] ^ 0x19);
        cs[1] = (char) (cs[4] ^ 0x1f);
        cs[3] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[5] = (char) (cs[4] ^ 8);
        cs[2] = (char) (cs[5] ^ 4);
        cs[6] = (char) (cs[2] ^ 0xf);
        String s1 = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[11] = (char) (0x5cc8 ^ 0x5cba);
        cs1[5] = (char) (cs1[11] ^ 0x1c);
        cs1[2] = (char) (cs1[5] ^ 0xf);
        cs1[9] = (char) (cs1[2] ^ 0x41);
        cs1[18] = (char) (cs1[11] ^ 1);
        cs1[0] = (char) (cs1[9] ^ 0);
        cs1[8] = (char) (cs1[0] ^ 0x4c);
        cs1[16] = (char) (cs1[0] ^ 0x4e);
        cs1[15] = (char) (cs1[18] ^ 0x16);
        cs1[7] = (char) (cs1[15] ^ 9);
        cs1[12] = (char) (cs1[0] ^ 0x47);
        cs1[14] = (char) (cs1[15] ^ 8);
        cs1[6] = (char) (cs1[5] ^ 0x1b);
        cs1[4] = (char) (cs1[0] ^ 0);
        cs1[10] = (char) (cs1[11] ^ 0x13);
        cs1[3] = (char) (cs1[14] ^ 0x1e);
        cs1[13] = (char) (cs1[2] ^ 0x14);
        cs1[17] = (char) (cs1[12] ^ 0x13);
        cs1[1] = (char) (cs1[12] ^ 0xf);
        // ConcatUtils.concatFragment places the fragment between the two assembled pieces of text,
        // so the message identifies which fragment had no arguments.
        String s2 = ConcatUtils.concatFragment(s1, fragment, new String(cs1).intern());
        throw new IllegalStateException(s2);
    }
}
