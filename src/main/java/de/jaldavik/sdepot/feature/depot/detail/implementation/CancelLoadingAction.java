/*
 * Bound action that DepotFragment passes as the third argument of
 * FlowSource.defaults.collectDefault while it starts a portfolio refresh. The constructor hands
 * the target to the EntityKeyRef base as receiver, together with DepotFragment.class and two
 * strings built by the private helpers. invoke marks that fragment cancelled, resets its two jobs
 * and calls reloadDepot, which clears the progress flag and the pull-to-refresh spinner.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.ResultTask;

public final class CancelLoadingAction extends EntityKeyRef implements ResultTask {
    public CancelLoadingAction(Object target) {
        super(0, target, DepotFragment.class, referenceName(), referenceSignature(), 0);
    }

    private static String referenceName() {
        char[] cs = new char[18];
        cs[2] = (char) (0xffffc933 ^ 0xffffc961);
        cs[5] = (char) (cs[2] ^ 0x20);
        cs[14] = (char) (cs[5] ^ 0x1e);
        cs[9] = (char) (cs[2] ^ 0x11);
        cs[15] = (char) (cs[9] ^ 0x2f);
        cs[13] = (char) (cs[15] ^ 9);
        cs[6] = (char) (cs[2] ^ 0x37);
        cs[10] = (char) (cs[9] ^ 0x22);
        cs[7] = (char) (cs[10] ^ 0x12);
        cs[4] = (char) (cs[10] ^ 7);
        cs[3] = (char) (cs[14] ^ 9);
        cs[0] = (char) (cs[15] ^ 3);
        cs[8] = (char) (cs[10] ^ 9);
        cs[1] = (char) (cs[14] ^ 2);
        cs[11] = (char) (cs[2] ^ 0x3c);
        cs[16] = (char) (cs[1] ^ 0xb);
        cs[12] = (char) (cs[11] ^ 0xd);
        cs[17] = (char) (cs[3] ^ 1);
        return new String(cs).intern();
    }

    private static String referenceSignature() {
        char[] cs1 = new char[21];
        cs1[8] = (char) (0x3277 ^ 0x321f);
        cs1[5] = (char) (cs1[8] ^ 0x1a);
        cs1[13] = (char) (cs1[8] ^ 0xd);
        cs1[19] = (char) (cs1[13] ^ 0x4c);
        cs1[16] = (char) (cs1[13] ^ 0);
        cs1[14] = (char) (cs1[19] ^ 0x45);
        cs1[2] = (char) (cs1[5] ^ 0x20);
        cs1[7] = (char) (cs1[16] ^ 0x16);
        cs1[9] = (char) (cs1[13] ^ 0x26);
        cs1[10] = (char) (cs1[2] ^ 0x33);
        cs1[0] = (char) (cs1[19] ^ 0x46);
        cs1[3] = (char) (cs1[9] ^ 0x26);
        cs1[4] = (char) (cs1[3] ^ 3);
        cs1[12] = (char) (cs1[0] ^ 0xc);
        cs1[1] = (char) (cs1[4] ^ 8);
        cs1[18] = (char) (cs1[14] ^ 0x44);
        cs1[20] = (char) (cs1[12] ^ 0x35);
        cs1[11] = (char) (cs1[13] ^ 0xb);
        cs1[15] = (char) (cs1[1] ^ 2);
        cs1[17] = (char) (cs1[12] ^ 7);
        cs1[6] = (char) (cs1[14] ^ 9);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        // The receiver is the constructor's target, so that target must be a DepotFragment or this
        // cast throws ClassCastException.
        DepotFragment fragment = (DepotFragment) receiver;
        // Set before the resets, so later onCallbackData and onResult calls on the fragment see it
        // and resume their continuations with -1 or a failure instead of going on.
        fragment.cancelled = true;
        fragment.loadJob.reset();
        fragment.refreshJob.reset();
        fragment.reloadDepot();
        return Defaults2.INSTANCE;
    }
}
