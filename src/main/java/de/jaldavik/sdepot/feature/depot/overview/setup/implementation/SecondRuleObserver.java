/*
 * Reacts to the second rule's Boolean by setting the colour of imageFour and textThree on the
 * password fragment. It gets the fragment as receiver and re-reads its binding before every
 * access, so it must not run once the view has been destroyed. The static helpers create the name
 * and signature strings passed to the superclass constructor.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.res.ColorStateList;

import app.core.EntityKeyRef;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ImageTintHelper;
import app.core.SimpleInputBinding;
import app.core.Transformer;

public final class SecondRuleObserver extends EntityKeyRef implements Transformer {
    public SecondRuleObserver(Object receiver) {
        // The receiver is stored by the superclass and cast back to SetupAppPasswordFragment in
        // invoke.
        super(1, receiver, SetupAppPasswordFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * Creates a 20-char string, each char the XOR of the seed or of a slot set earlier; an
     * assignment moved ahead of the slot it reads would pick up a zero char.
     */
    private static String functionName() {
        char[] cs = new char[20];
        cs[15] = (char) (0x4376 ^ 0x4303);
        cs[10] = (char) (cs[15] ^ 2);
        cs[7] = (char) (cs[15] ^ 0x14);
        cs[12] = (char) (cs[15] ^ 7);
        cs[1] = (char) (cs[10] ^ 0x16);
        cs[19] = (char) (cs[12] ^ 0);
        cs[9] = (char) (cs[12] ^ 1);
        cs[13] = (char) (cs[19] ^ 0x16);
        cs[8] = (char) (cs[1] ^ 0x12);
        cs[18] = (char) (cs[10] ^ 0x12);
        cs[0] = (char) (cs[12] ^ 0x1a);
        cs[3] = (char) (cs[15] ^ 0x11);
        cs[11] = (char) (cs[13] ^ 0xb);
        cs[4] = (char) (cs[12] ^ 0x1e);
        cs[14] = (char) (cs[0] ^ 0x26);
        cs[16] = (char) (cs[0] ^ 5);
        cs[6] = (char) (cs[10] ^ 0x27);
        cs[5] = (char) (cs[13] ^ 1);
        cs[17] = (char) (cs[15] ^ 0x17);
        cs[2] = (char) (cs[3] ^ 0xa);
        return new String(cs).intern();
    }

    /**
     * Same approach for 24 slots; the high 0xffff halves of the seed operands cancel under XOR
     * before the cast to char.
     */
    private static String functionSignature() {
        char[] cs1 = new char[24];
        cs1[9] = (char) (0xffffb0b5 ^ 0xffffb0c6);
        cs1[21] = (char) (cs1[9] ^ 0x29);
        cs1[2] = (char) (cs1[9] ^ 0x1d);
        cs1[18] = (char) (cs1[21] ^ 0x3f);
        cs1[6] = (char) (cs1[2] ^ 0x3e);
        cs1[12] = (char) (cs1[18] ^ 0x17);
        cs1[17] = (char) (cs1[9] ^ 0x11);
        cs1[13] = (char) (cs1[9] ^ 0x17);
        cs1[22] = (char) (cs1[9] ^ 0x5a);
        cs1[23] = (char) (cs1[18] ^ 0x33);
        cs1[4] = (char) (cs1[9] ^ 0x1f);
        cs1[15] = (char) (cs1[12] ^ 7);
        cs1[0] = (char) (cs1[12] ^ 0x1a);
        cs1[1] = (char) (cs1[0] ^ 9);
        cs1[5] = (char) (cs1[23] ^ 0x33);
        cs1[16] = (char) (cs1[1] ^ 0xc);
        cs1[10] = (char) (cs1[17] ^ 0x15);
        cs1[11] = (char) (cs1[23] ^ 0x39);
        cs1[14] = (char) (cs1[23] ^ 0x18);
        cs1[7] = (char) (cs1[22] ^ 0x48);
        cs1[20] = (char) (cs1[12] ^ 0x5a);
        cs1[19] = (char) (cs1[21] ^ 0x28);
        cs1[3] = (char) (cs1[2] ^ 0xa);
        cs1[8] = (char) (cs1[17] ^ 0x11);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null value; the fragment starts this rule at false before observing
        // it.
        Boolean bool = (Boolean) obj;
        SetupAppPasswordFragment fragment = (SetupAppPasswordFragment) receiver;
        SimpleInputBinding simpleInputBinding = fragment.binding;
        Checks.checkNotNull(simpleInputBinding);
        // true picks the success colour and false the readable colour, applied both as the icon
        // tint and as the label colour.
        ColorStateList valueOf = ColorStateList.valueOf(
                fragment.getColorForValidity(bool.booleanValue()));
        ImageTintHelper.setImageTintList(simpleInputBinding.imageFour, valueOf);
        SimpleInputBinding simpleInputBinding2 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding2);
        simpleInputBinding2.textThree.setTextColor(fragment.getColorForValidity(bool.booleanValue()));
        SimpleInputBinding simpleInputBinding3 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding3);
        // Redraw requests so the changed tint and colour show up.
        simpleInputBinding3.imageFour.invalidate();
        SimpleInputBinding simpleInputBinding4 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding4);
        simpleInputBinding4.textThree.invalidate();
        return Defaults2.INSTANCE;
    }
}
