/*
 * Reacts to the fourth rule's Boolean by recolouring the icon imageFive and the label textFour of
 * the password fragment. The fragment is the receiver, and its binding is read afresh and
 * null-checked before each step, so calls are only valid between onCreateView and onDestroyView.
 * The static helpers produce the name and signature strings handed to the superclass constructor
 * with the fragment class.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.res.ColorStateList;

import app.core.EntityKeyRef;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ImageTintHelper;
import app.core.SimpleInputBinding;
import app.core.Transformer;

public final class FourthRuleObserver extends EntityKeyRef implements Transformer {
    public FourthRuleObserver(Object receiver) {
        // The 1 and 0 around the receiver are passed to the superclass unchanged; invoke later
        // casts the stored receiver to the fragment.
        super(1, receiver, SetupAppPasswordFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * Builds 25 chars from one seed by XOR chains; the cast to char keeps the low 16 bits, so the
     * high 0xffff halves of both seed operands cancel.
     */
    private static String functionName() {
        char[] cs = new char[25];
        cs[12] = (char) (0xffffcf9f ^ 0xffffcfed);
        cs[4] = (char) (cs[12] ^ 0x1e);
        cs[24] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[12] ^ 5);
        cs[9] = (char) (cs[24] ^ 1);
        cs[5] = (char) (cs[4] ^ 9);
        cs[11] = (char) (cs[9] ^ 0x1c);
        cs[17] = (char) (cs[12] ^ 0x11);
        cs[16] = (char) (cs[17] ^ 6);
        cs[20] = (char) (cs[4] ^ 0);
        cs[0] = (char) (cs[9] ^ 0x1b);
        cs[8] = (char) (cs[17] ^ 0x10);
        cs[21] = (char) (cs[16] ^ 0x26);
        cs[15] = (char) (cs[0] ^ 0x18);
        cs[23] = (char) (cs[24] ^ 0x13);
        cs[7] = (char) (cs[8] ^ 0x12);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[1] = (char) (cs[8] ^ 0x12);
        cs[3] = (char) (cs[4] ^ 8);
        cs[19] = (char) (cs[13] ^ 5);
        cs[2] = (char) (cs[7] ^ 0xf);
        cs[6] = (char) (cs[12] ^ 0x22);
        cs[22] = (char) (cs[15] ^ 0x18);
        cs[18] = (char) (cs[2] ^ 7);
        cs[14] = (char) (cs[22] ^ 0x3b);
        return new String(cs).intern();
    }

    /**
     * Fills 29 slots from a seed in the same way; each assignment reads only slots already filled,
     * so the sequence must stay in this order.
     */
    private static String functionSignature() {
        char[] cs1 = new char[29];
        cs1[27] = (char) (0x3e5e ^ 0x3e77);
        cs1[24] = (char) (cs1[27] ^ 0x5b);
        cs1[22] = (char) (cs1[27] ^ 0x41);
        cs1[18] = (char) (cs1[27] ^ 0x40);
        cs1[16] = (char) (cs1[18] ^ 0xc);
        cs1[1] = (char) (cs1[24] ^ 0x13);
        cs1[15] = (char) (cs1[27] ^ 0x59);
        cs1[23] = (char) (cs1[1] ^ 0);
        cs1[4] = (char) (cs1[16] ^ 9);
        cs1[6] = (char) (cs1[16] ^ 0x35);
        cs1[19] = (char) (cs1[27] ^ 0x48);
        cs1[25] = (char) (cs1[18] ^ 0x41);
        cs1[28] = (char) (cs1[25] ^ 0x7e);
        cs1[2] = (char) (cs1[6] ^ 0x3e);
        cs1[3] = (char) (cs1[25] ^ 0x4c);
        cs1[14] = (char) (cs1[2] ^ 0x3d);
        cs1[12] = (char) (cs1[16] ^ 0x17);
        cs1[13] = (char) (cs1[28] ^ 0x32);
        cs1[11] = (char) (cs1[12] ^ 0x1d);
        cs1[17] = (char) (cs1[23] ^ 2);
        cs1[5] = (char) (cs1[19] ^ 4);
        cs1[21] = (char) (cs1[11] ^ 0x2c);
        cs1[0] = (char) (cs1[28] ^ 0x3e);
        cs1[8] = (char) (cs1[27] ^ 0x5a);
        cs1[9] = (char) (cs1[12] ^ 1);
        cs1[20] = (char) (cs1[22] ^ 4);
        cs1[10] = (char) (cs1[21] ^ 0x34);
        cs1[7] = (char) (cs1[19] ^ 0);
        cs1[26] = (char) (cs1[14] ^ 9);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value would throw on unboxing, and a non-Boolean would throw on this cast.
        Boolean bool = (Boolean) obj;
        SetupAppPasswordFragment fragment = (SetupAppPasswordFragment) receiver;
        SimpleInputBinding simpleInputBinding = fragment.binding;
        Checks.checkNotNull(simpleInputBinding);
        // getColorForValidity maps true to the success colour and false to the readable colour,
        // and the same int feeds both the icon tint list and the text colour.
        ColorStateList valueOf = ColorStateList.valueOf(
                fragment.getColorForValidity(bool.booleanValue()));
        ImageTintHelper.setImageTintList(simpleInputBinding.imageFive, valueOf);
        SimpleInputBinding simpleInputBinding2 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding2);
        simpleInputBinding2.textFour.setTextColor(fragment.getColorForValidity(bool.booleanValue()));
        SimpleInputBinding simpleInputBinding3 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding3);
        // Both views are invalidated so the recoloured icon and label are redrawn.
        simpleInputBinding3.imageFive.invalidate();
        SimpleInputBinding simpleInputBinding4 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding4);
        simpleInputBinding4.textFour.invalidate();
        return Defaults2.INSTANCE;
    }
}
