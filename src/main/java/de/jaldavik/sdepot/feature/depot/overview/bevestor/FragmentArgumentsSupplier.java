/*
 * Returns the fragment's argument bundle to NavArgsLazy, which parses it into BundleArgs2 when
 * BevestorDetailsFragment first reads its arguments. A missing bundle is treated as an error
 * rather than as an empty result. In that case an IllegalStateException is thrown, with a message
 * that ConcatUtils joins from two fixed strings around the fragment.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.ResultTask;
import app.core.we2;

public final class FragmentArgumentsSupplier extends we2 implements ResultTask {
    /**
     * Read on each invoke, so the bundle is looked up at call time, not at construction. When this
     * supplier is created during field initialisation, the fragment may not have its arguments
     * yet.
     */
    public final Fragment fragment;

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Null means the fragment was created without arguments. Both parts of the message are
        // assembled from the char arrays below.
        if (bundle == null) {
            char[] cArr = new char[9];
            cArr[8] = (char) (37435 ^ 37403);
            cArr[3] = (char) (cArr[8] ^ 71);
            cArr[1] = (char) (cArr[8] ^ 82);
            cArr[0] = (char) (cArr[1] ^ 52);
            cArr[6] = (char) (cArr[8] ^ 78);
            cArr[4] = (char) (cArr[1] ^ 31);
            cArr[2] = (char) (cArr[8] ^ 65);
            cArr[7] = (char) (cArr[3] ^ 19);
            cArr[5] = (char) (cArr[7] ^ 17);
            String internString = new String(cArr).intern();
            char[] cArr2 = new char[19];
            cArr2[18] = (char) (33239 ^ 33188);
            cArr2[15] = (char) (cArr2[18] ^ 22);
            cArr2[16] = (char) (cArr2[15] ^ 11);
            cArr2[4] = (char) (cArr2[16] ^ 78);
            cArr2[0] = (char) (cArr2[4] ^ 0);
            cArr2[6] = (char) (cArr2[0] ^ 85);
            cArr2[13] = (char) (cArr2[16] ^ 27);
            cArr2[3] = (char) (cArr2[16] ^ 29);
            cArr2[1] = (char) (cArr2[6] ^ 29);
            cArr2[10] = (char) (cArr2[6] ^ 20);
            cArr2[7] = (char) (cArr2[10] ^ 13);
            cArr2[5] = (char) (cArr2[4] ^ 78);
            cArr2[8] = (char) (cArr2[6] ^ 25);
            cArr2[17] = (char) (cArr2[8] ^ 24);
            cArr2[12] = (char) (cArr2[4] ^ 71);
            cArr2[14] = (char) (cArr2[6] ^ 24);
            cArr2[9] = (char) (cArr2[5] ^ 78);
            cArr2[11] = (char) (cArr2[3] ^ 1);
            cArr2[2] = (char) (cArr2[14] ^ 12);
            throw new IllegalStateException(ConcatUtils.concatFragment(internString, this.fragment, new String(cArr2).intern()));
        }
        // The bundle is returned as is. Parsing it into fields is left to NavArgsLazy.
        return bundle;
    }
}
