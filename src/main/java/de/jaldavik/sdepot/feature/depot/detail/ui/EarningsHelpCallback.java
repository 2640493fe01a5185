/*
 * A callback tied to a DepotView that publishes Defaults2.INSTANCE on that view's helpEvents when
 * invoked, and returns the same value. DepotView creates one in setupOverviewEarningsLabel and
 * hands it to an ActionRunner that serves as the earnings label's touch handler. The constructor
 * passes the view, DepotView.class and two strings built at runtime to EntityKeyRef, and invoke
 * reads the view back as receiver.
 */
package de.jaldavik.sdepot.feature.depot.detail.ui;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.Publisher;
import app.core.ResultTask;

public final class EarningsHelpCallback extends EntityKeyRef implements ResultTask {
    public EarningsHelpCallback(Object obj) {
        // The object passed in must be a DepotView, because invoke casts the receiver without
        // checking.
        super(0, obj, DepotView.class, referenceName(), referenceSignature(), 0);
    }

    private static String referenceName() {
        // Builds a 24-character string by chained XOR from one seed value; the constructor passes
        // it to the superclass as the reference name.
        char[] cs = new char[24];
        cs[23] = (char) (0x7097 ^ 0x70f3);
        cs[15] = (char) (cs[23] ^ 0xa);
        cs[5] = (char) (cs[23] ^ 0x16);
        cs[20] = (char) (cs[5] ^ 0x11);
        cs[10] = (char) (cs[23] ^ 0x21);
        cs[21] = (char) (cs[23] ^ 0xf);
        cs[19] = (char) (cs[10] ^ 0x2c);
        cs[14] = (char) (cs[10] ^ 0x2c);
        cs[18] = (char) (cs[21] ^ 7);
        cs[3] = (char) (cs[14] ^ 0x1f);
        cs[12] = (char) (cs[5] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x20);
        cs[11] = (char) (cs[23] ^ 5);
        cs[22] = (char) (cs[15] ^ 0xb);
        cs[9] = (char) (cs[19] ^ 0x1e);
        cs[4] = (char) (cs[22] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x1d);
        cs[1] = (char) (cs[18] ^ 2);
        cs[7] = (char) (cs[14] ^ 0);
        cs[13] = (char) (cs[1] ^ 0);
        cs[16] = (char) (cs[12] ^ 0x15);
        cs[2] = (char) (cs[22] ^ 0x2a);
        cs[6] = (char) (cs[20] ^ 0x15);
        cs[17] = (char) (cs[16] ^ 0x24);
        return new String(cs).intern();
    }

    private static String referenceSignature() {
        // Builds the 27-character signature string the same way; it is passed next to the name.
        char[] cs1 = new char[27];
        cs1[0] = (char) (0x1226 ^ 0x1249);
        cs1[26] = (char) (cs1[0] ^ 0x39);
        cs1[24] = (char) (cs1[0] ^ 0x47);
        cs1[6] = (char) (cs1[24] ^ 0x5e);
        cs1[4] = (char) (cs1[26] ^ 0x33);
        cs1[16] = (char) (cs1[0] ^ 8);
        cs1[8] = (char) (cs1[0] ^ 0xa);
        cs1[19] = (char) (cs1[4] ^ 0xc);
        cs1[23] = (char) (cs1[26] ^ 0x32);
        cs1[25] = (char) (cs1[6] ^ 0x5f);
        cs1[5] = (char) (cs1[0] ^ 0x1d);
        cs1[9] = (char) (cs1[8] ^ 0x12);
        cs1[22] = (char) (cs1[6] ^ 0x13);
        cs1[20] = (char) (cs1[8] ^ 6);
        cs1[2] = (char) (cs1[6] ^ 0x39);
        cs1[10] = (char) (cs1[0] ^ 0x2a);
        cs1[17] = (char) (cs1[2] ^ 0xc);
        cs1[3] = (char) (cs1[10] ^ 0x33);
        cs1[1] = (char) (cs1[23] ^ 0xa);
        cs1[7] = (char) (cs1[26] ^ 0x3f);
        cs1[13] = (char) (cs1[4] ^ 0xb);
        cs1[21] = (char) (cs1[26] ^ 0x3d);
        cs1[18] = (char) (cs1[4] ^ 9);
        cs1[15] = (char) (cs1[13] ^ 0);
        cs1[14] = (char) (cs1[18] ^ 5);
        cs1[12] = (char) (cs1[10] ^ 0x37);
        cs1[11] = (char) (cs1[23] ^ 5);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        // The value emitted and the value returned are the same singleton, so the caller gets
        // Defaults2.INSTANCE back.
        Publisher helpEvents = ((DepotView) this.receiver).helpEvents;
        Defaults2 unit = Defaults2.INSTANCE;
        helpEvents.emit(unit);
        return unit;
    }
}
