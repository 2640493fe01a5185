/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy. invoke returns the bundle when there is
 * one and otherwise fails with an IllegalStateException whose message includes the fragment.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.access;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsLookup extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // A missing bundle is a hard error rather than an empty one, so the argument parsing never
        // receives null.
        if (bundle != null) {
            return bundle;
        }
        // The message prefix and suffix are built character by character at runtime. Each entry
        // after the first is XORed from an entry set earlier, so these assignments must keep their
        // order. The (char) cast keeps only the low 16 bits of each XOR result.
        char[] cs = new char[9];
        cs[7] = (char) (0x49fd ^ 0x4989);
        cs[8] = (char) (cs[7] ^ 0x54);
        cs[5] = (char) (cs[8] ^ 0x45);
        cs[2] = (char) (cs[8] ^ 0x41);
        cs[0] = (char) (cs[8] ^ 0x66);
        cs[4] = (char) (cs[7] ^ 0x19);
        cs[6] = (char) (cs[8] ^ 0x4e);
        cs[1] = (char) (cs[4] ^ 0x1f);
        cs[3] = (char) (cs[6] ^ 9);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[5] = (char) (0xffffdb8e ^ 0xffffdbe0);
        cs1[8] = (char) (cs1[5] ^ 2);
        cs1[2] = (char) (cs1[8] ^ 0xd);
        cs1[9] = (char) (cs1[8] ^ 0x4c);
        cs1[7] = (char) (cs1[5] ^ 2);
        cs1[6] = (char) (cs1[8] ^ 0x19);
        cs1[14] = (char) (cs1[8] ^ 1);
        cs1[1] = (char) (cs1[5] ^ 6);
        cs1[0] = (char) (cs1[6] ^ 0x55);
        cs1[17] = (char) (cs1[2] ^ 0x15);
        cs1[11] = (char) (cs1[17] ^ 6);
        cs1[15] = (char) (cs1[5] ^ 0xb);
        cs1[12] = (char) (cs1[7] ^ 0xb);
        cs1[3] = (char) (cs1[2] ^ 0x12);
        cs1[4] = (char) (cs1[11] ^ 0x52);
        cs1[10] = (char) (cs1[0] ^ 0x41);
        cs1[16] = (char) (cs1[7] ^ 2);
        cs1[18] = (char) (cs1[2] ^ 0x12);
        cs1[13] = (char) (cs1[0] ^ 0x55);
        // ConcatUtils joins the prefix, the fragment and the suffix into one message.
        String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
        throw new IllegalStateException(message);
    }
}
