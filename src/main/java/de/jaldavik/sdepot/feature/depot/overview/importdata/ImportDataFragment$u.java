/*
 * Feeds the NavArgsLazy that builds FlagArgs for ImportDataFragment with the fragment's arguments
 * Bundle. When no arguments were set, it throws IllegalStateException instead of returning null,
 * so any read of those args fails at once on a fragment created without them.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

// Returns the fragment's arguments, failing when none were set.
public final class ImportDataFragment$u extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ImportDataFragment$u(Fragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public final Object invoke() {
        // Held in a local so the same fragment can be put into the error message below.
        Fragment owner = fragment;
        Bundle arguments = owner.getArguments();
        // The normal path returns the Bundle as is.
        if (arguments != null) {
            return arguments;
        }
        // The error text is assembled at run time from two char arrays. Each array is filled by
        // XOR steps that start from a single seed char, and the fragment is placed between the two
        // resulting texts.
        char[] firstPart = new char[9];
        firstPart[3] = (char) (0xfffff0a6 ^ 0xfffff0c1);
        firstPart[8] = (char) (firstPart[3] ^ 0x47);
        firstPart[0] = (char) (firstPart[8] ^ 0x66);
        firstPart[1] = (char) (firstPart[3] ^ 0x15);
        firstPart[2] = (char) (firstPart[0] ^ 0x27);
        firstPart[5] = (char) (firstPart[2] ^ 4);
        firstPart[4] = (char) (firstPart[2] ^ 0xc);
        firstPart[7] = (char) (firstPart[4] ^ 0x19);
        firstPart[6] = (char) (firstPart[2] ^ 0xf);
        String first = new String(firstPart).intern();
        char[] secondPart = new char[19];
        secondPart[3] = (char) (0xfffff448 ^ 0xfffff43b);
        secondPart[11] = (char) (secondPart[3] ^ 1);
        secondPart[7] = (char) (secondPart[11] ^ 0x1e);
        secondPart[5] = (char) (secondPart[3] ^ 0x1d);
        secondPart[18] = (char) (secondPart[11] ^ 1);
        secondPart[15] = (char) (secondPart[5] ^ 0xb);
        secondPart[2] = (char) (secondPart[15] ^ 4);
        secondPart[14] = (char) (secondPart[11] ^ 0x1f);
        secondPart[8] = (char) (secondPart[15] ^ 9);
        secondPart[1] = (char) (secondPart[2] ^ 9);
        secondPart[13] = (char) (secondPart[18] ^ 6);
        secondPart[6] = (char) (secondPart[13] ^ 0);
        secondPart[12] = (char) (secondPart[13] ^ 0x12);
        secondPart[4] = (char) (secondPart[2] ^ 0x41);
        secondPart[0] = (char) (secondPart[12] ^ 0x47);
        secondPart[17] = (char) (secondPart[7] ^ 0x18);
        secondPart[10] = (char) (secondPart[18] ^ 0x12);
        secondPart[16] = (char) (secondPart[15] ^ 0xb);
        secondPart[9] = (char) (secondPart[7] ^ 0x4c);
        // concatFragment joins the first text, the fragment and the second text into one message,
        // in that order.
        String message = ConcatUtils.concatFragment(first, owner, new String(secondPart).intern());
        // This is reached only when getArguments returned null.
        throw new IllegalStateException(message);
    }
}
