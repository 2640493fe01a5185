/*
 * A callable bound to an AssetView that, when invoked, emits Defaults2.INSTANCE on the view's
 * clickEvent and returns that same value. Its constructor hands EntityKeyRef the receiver,
 * AssetView.class, two names assembled at run time and two zero values. AssetView creates one in
 * its header label setup and passes it to ActionRunner.
 */
package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.Publisher;
import app.core.ResultTask;

public final class ResetEventAction extends EntityKeyRef implements ResultTask {
    /**
     * invoke casts the receiver to AssetView, so any other receiver type makes invoke throw a
     * ClassCastException.
     */
    public ResetEventAction(Object receiver) {
        super(0, receiver, AssetView.class, decodeFirstName(), decodeSecondName(), 0);
    }

    /**
     * Builds a 24-character name from a single constant through chained XORs. It takes no input,
     * so every call returns the same interned string.
     */
    private static String decodeFirstName() {
        char[] chars = new char[24];
        chars[5] = (char)('\u262b' ^ '\u2659');
        chars[13] = (char)(chars[5] ^ 28);
        chars[9] = (char)(chars[5] ^ 5);
        chars[4] = (char)(chars[9] ^ 18);
        chars[23] = (char)(chars[5] ^ 22);
        chars[10] = (char)(chars[5] ^ 55);
        chars[6] = (char)(chars[5] ^ 4);
        chars[11] = (char)(chars[23] ^ 5);
        chars[2] = (char)(chars[11] ^ 46);
        chars[3] = (char)(chars[4] ^ 19);
        chars[20] = (char)(chars[23] ^ 7);
        chars[16] = (char)(chars[4] ^ 2);
        chars[1] = (char)(chars[4] ^ 11);
        chars[15] = (char)(chars[16] ^ 9);
        chars[14] = (char)(chars[20] ^ 10);
        chars[18] = (char)(chars[11] ^ 13);
        chars[7] = (char)(chars[4] ^ 12);
        chars[0] = (char)(chars[7] ^ 6);
        chars[12] = (char)(chars[2] ^ 61);
        chars[21] = (char)(chars[15] ^ 5);
        chars[8] = (char)(chars[7] ^ 12);
        chars[19] = (char)(chars[8] ^ 12);
        chars[17] = (char)(chars[3] ^ 53);
        chars[22] = (char)(chars[8] ^ 0);
        return new String(chars).intern();
    }

    /**
     * Builds the 27-character second name in the same way, from its own constant.
     */
    private static String decodeSecondName() {
        char[] chars = new char[27];
        chars[13] = (char)('\u8e06' ^ '\u8e68');
        chars[5] = (char)(chars[13] ^ 28);
        chars[16] = (char)(chars[5] ^ 21);
        chars[0] = (char)(chars[13] ^ 1);
        chars[15] = (char)(chars[13] ^ 0);
        chars[21] = (char)(chars[16] ^ 12);
        chars[14] = (char)(chars[5] ^ 27);
        chars[2] = (char)(chars[15] ^ 33);
        chars[18] = (char)(chars[16] ^ 11);
        chars[10] = (char)(chars[2] ^ 10);
        chars[9] = (char)(chars[18] ^ 27);
        chars[4] = (char)(chars[18] ^ 9);
        chars[11] = (char)(chars[9] ^ 22);
        chars[26] = (char)(chars[13] ^ 56);
        chars[24] = (char)(chars[14] ^ 65);
        chars[23] = (char)(chars[0] ^ 11);
        chars[12] = (char)(chars[4] ^ 23);
        chars[1] = (char)(chars[15] ^ 0);
        chars[25] = (char)(chars[2] ^ 102);
        chars[8] = (char)(chars[5] ^ 23);
        chars[19] = (char)(chars[24] ^ 65);
        chars[17] = (char)(chars[5] ^ 49);
        chars[6] = (char)(chars[12] ^ 4);
        chars[22] = (char)(chars[4] ^ 0);
        chars[3] = (char)(chars[23] ^ 18);
        chars[7] = (char)(chars[26] ^ 63);
        chars[20] = (char)(chars[17] ^ 32);
        return new String(chars).intern();
    }

    /**
     * Reads the publisher from the receiver at call time, so it always targets the view this
     * action was created for. It returns the emitted value to satisfy ResultTask.
     */
    @Override
    public final Object invoke() {
        Publisher publisher = ((AssetView) this.receiver).clickEvent;
        Defaults2 unit = Defaults2.INSTANCE;
        publisher.emit(unit);
        return unit;
    }
}
