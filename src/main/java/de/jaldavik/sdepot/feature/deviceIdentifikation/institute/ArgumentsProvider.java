/*
 * Supplies a fragment's navigation arguments Bundle on demand and fails loudly when there is none.
 * The fragment is fixed at construction, but invoke reads its arguments only when called, so the
 * result reflects whatever had been set by then. It is handed to a lazy navigation-args holder, so
 * it runs only when the arguments are first needed.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.LambdaBase;
import app.core.ResultTask;

/**
 * The 0 given to LambdaBase lines up with invoke taking no arguments, just as OutcomeObserver
 * passes 1 for its one-argument transform.
 */
public final class ArgumentsProvider extends LambdaBase implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.fragment;
        // Read afresh on every call, not cached here; a null Bundle means the fragment was created
        // without arguments.
        Bundle arguments = owner.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // With no arguments there is nothing to parse, so an error message is built from two
        // character arrays placed around the fragment itself.
        char[] chars = new char[9];
        chars[0] = (char) (0x6132 ^ 0x6174);
        chars[4] = (char) (chars[0] ^ 0x2b);
        chars[7] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[3] = (char) (chars[7] ^ 0x13);
        chars[1] = (char) (chars[3] ^ 0x15);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[8] = (char) (chars[2] ^ 0x41);
        chars[5] = (char) (chars[8] ^ 0x45);
        String prefix = new String(chars).intern();
        char[] suffixChars = new char[19];
        suffixChars[12] = (char) (0x4600 ^ 0x4667);
        suffixChars[10] = (char) (suffixChars[12] ^ 6);
        suffixChars[2] = (char) (suffixChars[12] ^ 6);
        suffixChars[17] = (char) (suffixChars[12] ^ 0x13);
        suffixChars[13] = (char) (suffixChars[17] ^ 1);
        suffixChars[4] = (char) (suffixChars[17] ^ 0x54);
        suffixChars[9] = (char) (suffixChars[13] ^ 0x55);
        suffixChars[18] = (char) (suffixChars[10] ^ 0x12);
        suffixChars[8] = (char) (suffixChars[4] ^ 0x4c);
        suffixChars[0] = (char) (suffixChars[13] ^ 0x55);
        suffixChars[1] = (char) (suffixChars[9] ^ 0x48);
        suffixChars[11] = (char) (suffixChars[2] ^ 0x13);
        suffixChars[16] = (char) (suffixChars[2] ^ 0xf);
        suffixChars[6] = (char) (suffixChars[17] ^ 1);
        suffixChars[14] = (char) (suffixChars[9] ^ 0x4d);
        suffixChars[15] = (char) (suffixChars[2] ^ 4);
        suffixChars[5] = (char) (suffixChars[8] ^ 2);
        suffixChars[7] = (char) (suffixChars[6] ^ 0x19);
        suffixChars[3] = (char) (suffixChars[5] ^ 0x1d);
        // The fragment sits between the two pieces, so the message shows which fragment lacked its
        // arguments.
        String message = ConcatUtils.concatFragment(prefix, owner, new String(suffixChars).intern());
        throw new IllegalStateException(message);
    }
}
