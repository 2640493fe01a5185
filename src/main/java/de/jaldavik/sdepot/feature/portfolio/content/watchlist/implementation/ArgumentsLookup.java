/*
 * Supplies a fragment's arguments bundle on demand and serves as the source behind
 * AddToWatchlistBottomSheetFragment's viewModel. invoke returns getArguments() when it is present.
 * Otherwise it throws IllegalStateException with a message that ConcatUtils.concatFragment builds
 * by placing the fragment between two built strings.
 */
package de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.bh1;
import app.core.we2;

public final class ArgumentsLookup extends we2 implements bh1 {
    public final Fragment fragment;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Read on every invoke instead of cached, so arguments set after construction are still
        // seen.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // Only reached when the fragment has no arguments. prefix and suffix are each built by XOR
        // from a seed char, chars[2] and then chars2[18], which is set first.
        char[] chars = new char[9];
        chars[2] = (char) (0x4de9 ^ 0x4d88);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[3] = (char) (chars[2] ^ 6);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[4] ^ 0x19);
        chars[8] = (char) (chars[0] ^ 0x66);
        chars[6] = (char) (chars[0] ^ 0x28);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x34);
        String prefix = new String(chars).intern();
        char[] chars2 = new char[19];
        chars2[18] = (char) (0x2c0c ^ 0x2c7f);
        chars2[1] = (char) (chars2[18] ^ 0x1b);
        chars2[3] = (char) (chars2[18] ^ 0);
        chars2[0] = (char) (chars2[3] ^ 0x53);
        chars2[4] = (char) (chars2[0] ^ 0);
        chars2[9] = (char) (chars2[0] ^ 0);
        chars2[2] = (char) (chars2[3] ^ 0x12);
        chars2[17] = (char) (chars2[0] ^ 0x54);
        chars2[16] = (char) (chars2[9] ^ 0x4e);
        chars2[7] = (char) (chars2[2] ^ 0xd);
        chars2[15] = (char) (chars2[16] ^ 0xb);
        chars2[5] = (char) (chars2[2] ^ 0xf);
        chars2[13] = (char) (chars2[1] ^ 0x1d);
        chars2[11] = (char) (chars2[3] ^ 1);
        chars2[12] = (char) (chars2[17] ^ 0x13);
        chars2[8] = (char) (chars2[18] ^ 0x1f);
        chars2[14] = (char) (chars2[13] ^ 0x18);
        chars2[10] = (char) (chars2[4] ^ 0x41);
        chars2[6] = (char) (chars2[2] ^ 0x14);
        String suffix = new String(chars2).intern();
        // The fragment itself sits between prefix and suffix in the message, so the exception
        // shows which fragment lacked arguments.
        throw new IllegalStateException(ConcatUtils.concatFragment(prefix, fragment, suffix));
    }
}
