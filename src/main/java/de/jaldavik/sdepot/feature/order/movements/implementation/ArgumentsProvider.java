/*
 * Supplies the fragment's argument bundle to the NavArgsLazy in OrderMovementFragment, which turns
 * it into PackArgs on first access. A missing bundle is treated as a hard error: instead of
 * returning null, invoke builds a message around the fragment and throws IllegalStateException.
 * The failure therefore surfaces at the first read of the PackArgs lazy rather than later as a
 * null field.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider extends Lambda
    implements ResultTask {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle args = fragment.getArguments();
        // getArguments returns null when no bundle was set on the fragment, so this check is the
        // only path that yields a value.
        if (args != null) {
            return args;
        } else {
            // The 9-character message prefix: slot 0 is the XOR of two constants, and every other
            // slot is XOR-derived from a slot already filled above it, so these lines cannot be
            // reordered freely.
            char[] cs = new char[9];
            cs[0] = (char) (0xfffff8d1 ^ 0xfffff897);
            cs[5] = (char) (cs[0] ^ 0x23);
            cs[8] = (char) (cs[0] ^ 0x66);
            cs[3] = (char) (cs[8] ^ 0x47);
            cs[4] = (char) (cs[0] ^ 0x2b);
            cs[1] = (char) (cs[4] ^ 0x1f);
            cs[7] = (char) (cs[8] ^ 0x54);
            cs[6] = (char) (cs[7] ^ 0x1a);
            cs[2] = (char) (cs[4] ^ 0xc);
            String prefix = new String(cs).intern();
            // The 19-character suffix uses the same chained scheme, seeded at slot 2.
            char[] suffixChars = new char[19];
            suffixChars[2] = (char) (0xffff9680 ^ 0xffff96e1);
            suffixChars[4] = (char) (suffixChars[2] ^ 0x41);
            suffixChars[18] = (char) (suffixChars[4] ^ 0x53);
            suffixChars[13] = (char) (suffixChars[2] ^ 0x14);
            suffixChars[11] = (char) (suffixChars[4] ^ 0x52);
            suffixChars[8] = (char) (suffixChars[13] ^ 0x19);
            suffixChars[1] = (char) (suffixChars[11] ^ 0x1a);
            suffixChars[7] = (char) (suffixChars[11] ^ 0x1e);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x48);
            suffixChars[6] = (char) (suffixChars[13] ^ 0);
            suffixChars[9] = (char) (suffixChars[4] ^ 0);
            suffixChars[15] = (char) (suffixChars[18] ^ 0x16);
            suffixChars[5] = (char) (suffixChars[11] ^ 0x1c);
            suffixChars[10] = (char) (suffixChars[18] ^ 0x12);
            suffixChars[3] = (char) (suffixChars[6] ^ 6);
            suffixChars[14] = (char) (suffixChars[10] ^ 0xc);
            suffixChars[16] = (char) (suffixChars[9] ^ 0x4e);
            suffixChars[12] = (char) (suffixChars[8] ^ 0xb);
            suffixChars[17] = (char) (suffixChars[13] ^ 1);
            // The fragment is passed between prefix and suffix to ConcatUtils.concatFragment to
            // form the exception message.
            String message = ConcatUtils.concatFragment(prefix,
                fragment, new String(suffixChars).intern());
            throw new IllegalStateException(message);
        }
    }
}
