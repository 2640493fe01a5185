/*
 * Supplies a fragment's argument Bundle on demand for lazy argument reading, and turns a missing
 * Bundle into an IllegalStateException whose message places the fragment between two strings built
 * at runtime. MVVMJetpackFragment hands an instance to NavArgsLazy, which calls invoke when the
 * arguments are first read.
 */
package de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.LambdaBase;
import app.core.ResultTask;

/**
 * Supplies the fragment's arguments and fails when none are set.
 */
public final class ArgumentsProvider extends LambdaBase implements ResultTask {

    /**
     * The fragment is queried on every invoke call rather than a Bundle being captured at
     * construction.
     */
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Arguments are read at call time, so a Bundle set after construction but before the first
        // read is still found.
        Bundle args = this.fragment.getArguments();
        if (args != null) return args;

        // Each character comes from a seed by XOR with characters already filled in, so these
        // statements must keep their order; the suffix below is built the same way.
        char[] chars = new char[9];
        chars[8] = (char) (0x6128 ^ 0x6108);
        chars[2] = (char) (chars[8] ^ 0x41);
        chars[3] = (char) (chars[8] ^ 0x47);
        chars[0] = (char) (chars[3] ^ 0x21);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[0] ^ 0x23);
        chars[6] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[4] ^ 0x1f);
        String prefix = (new String(chars)).intern();

        char[] chars1 = new char[19];
        chars1[10] = (char) (0x717b ^ 0x711a);
        chars1[16] = (char) (chars1[10] ^ 0xf);
        chars1[6] = (char) (chars1[10] ^ 0x14);
        chars1[0] = (char) (chars1[10] ^ 0x41);
        chars1[8] = (char) (chars1[16] ^ 2);
        chars1[2] = (char) (chars1[8] ^ 0xd);
        chars1[14] = (char) (chars1[10] ^ 0xc);
        chars1[12] = (char) (chars1[14] ^ 0xa);
        chars1[17] = (char) (chars1[10] ^ 0x15);
        chars1[4] = (char) (chars1[16] ^ 0x4e);
        chars1[3] = (char) (chars1[12] ^ 0x14);
        chars1[18] = (char) (chars1[10] ^ 0x12);
        chars1[13] = (char) (chars1[8] ^ 0x19);
        chars1[9] = (char) (chars1[14] ^ 0x4d);
        chars1[11] = (char) (chars1[18] ^ 1);
        chars1[7] = (char) (chars1[14] ^ 1);
        chars1[5] = (char) (chars1[18] ^ 0x1d);
        chars1[1] = (char) (chars1[11] ^ 0x1a);
        chars1[15] = (char) (chars1[13] ^ 0x10);
        String suffix = (new String(chars1)).intern();

        String message = ConcatUtils.concatFragment(prefix, this.fragment, suffix);
        throw new IllegalStateException(message);
    }
}
