/*
 * Supplies the host fragment's arguments Bundle on demand, as the argument source for the
 * navigation-args lazy that AssetDetailFragment builds for RangeArgs. Each call reads
 * getArguments() afresh. When the fragment has no Bundle, it throws IllegalStateException, so the
 * RangeArgs lookup fails at once instead of going on with null.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Zero-arity Lambda (super(0)) used as a ResultTask; it holds only the fragment whose arguments it
 * reads.
 */
public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment host = this.fragment;
        Bundle arguments = host.getArguments();
        // A fragment created without setArguments has no Bundle, and there is no empty-Bundle
        // fallback, so this branch always throws.
        if (arguments == null) {
            char[] chars = new char[9];
            chars[6] = (char) (0xffffca85 ^ 0xffffcaeb);
            chars[0] = (char) (chars[6] ^ 0x28);
            chars[4] = (char) (chars[0] ^ 0x2b);
            chars[3] = (char) (chars[4] ^ 0xa);
            chars[8] = (char) (chars[4] ^ 0x4d);
            chars[7] = (char) (chars[0] ^ 0x32);
            chars[1] = (char) (chars[8] ^ 0x52);
            chars[2] = (char) (chars[8] ^ 0x41);
            chars[5] = (char) (chars[0] ^ 0x23);
            String prefix = new String(chars).intern();

            char[] suffixChars = new char[19];
            suffixChars[18] = (char) (0x5a24 ^ 0x5a57);
            suffixChars[11] = (char) (suffixChars[18] ^ 1);
            suffixChars[13] = (char) (suffixChars[18] ^ 6);
            suffixChars[12] = (char) (suffixChars[18] ^ 0x14);
            suffixChars[4] = (char) (suffixChars[13] ^ 0x55);
            suffixChars[6] = (char) (suffixChars[18] ^ 6);
            suffixChars[3] = (char) (suffixChars[18] ^ 0);
            suffixChars[0] = (char) (suffixChars[6] ^ 0x55);
            suffixChars[1] = (char) (suffixChars[18] ^ 0x1b);
            suffixChars[17] = (char) (suffixChars[12] ^ 0x13);
            suffixChars[15] = (char) (suffixChars[6] ^ 0x10);
            suffixChars[5] = (char) (suffixChars[17] ^ 0x1a);
            suffixChars[14] = (char) (suffixChars[18] ^ 0x1e);
            suffixChars[8] = (char) (suffixChars[15] ^ 9);
            suffixChars[10] = (char) (suffixChars[3] ^ 0x12);
            suffixChars[7] = (char) (suffixChars[3] ^ 0x1f);
            suffixChars[16] = (char) (suffixChars[18] ^ 0x1d);
            suffixChars[9] = (char) (suffixChars[3] ^ 0x53);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x12);

            // The exception message passes a runtime-built prefix, the fragment itself and a
            // runtime-built suffix to ConcatUtils.concatFragment.
            String message = ConcatUtils.concatFragment(prefix, host, new String(suffixChars).intern());
            throw new IllegalStateException(message);
        } else {
            return arguments;
        }
    }
}
