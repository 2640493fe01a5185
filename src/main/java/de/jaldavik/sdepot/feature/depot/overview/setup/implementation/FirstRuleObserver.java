/*
 * Reacts to the first rule's Boolean from the password fragment's view model by recolouring one
 * indicator icon and one label. The fragment passes itself as receiver, and invoke reads the
 * fragment's binding at every step, so it may only run while the fragment's view exists. The two
 * static helpers build the name and signature strings that the superclass constructor receives
 * along with the fragment class.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.res.ColorStateList;

import app.core.EntityKeyRef;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ImageTintHelper;
import app.core.SimpleInputBinding;
import app.core.Transformer;

public final class FirstRuleObserver extends EntityKeyRef implements Transformer {
    public FirstRuleObserver(Object receiver) {
        // The receiver is kept by the superclass and cast back to the fragment in invoke; the
        // leading 1 and trailing 0 are passed through unchanged.
        super(1, receiver, SetupAppPasswordFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * Fills 23 slots, each the XOR of the seed constant or of a slot set earlier, so the order of
     * assignments matters: reading a slot before it is set would use a zero char and change the
     * result.
     */
    private static String functionName() {
        char[] cs = new char[23];
        cs[4] = (char) (0x42a ^ 0x446);
        cs[6] = (char) (cs[4] ^ 0x3c);
        cs[19] = (char) (cs[4] ^ 2);
        cs[13] = (char) (cs[4] ^ 8);
        cs[18] = (char) (cs[6] ^ 0x35);
        cs[21] = (char) (cs[4] ^ 0x18);
        cs[17] = (char) (cs[6] ^ 0x1c);
        cs[11] = (char) (cs[19] ^ 1);
        cs[5] = (char) (cs[18] ^ 0);
        cs[8] = (char) (cs[21] ^ 7);
        cs[12] = (char) (cs[21] ^ 6);
        cs[10] = (char) (cs[19] ^ 0x19);
        cs[9] = (char) (cs[12] ^ 1);
        cs[20] = (char) (cs[18] ^ 2);
        cs[2] = (char) (cs[12] ^ 0x1c);
        cs[22] = (char) (cs[6] ^ 0x38);
        cs[15] = (char) (cs[12] ^ 0x1b);
        cs[0] = (char) (cs[19] ^ 6);
        cs[16] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[22] ^ 0xc);
        cs[14] = (char) (cs[22] ^ 0x25);
        cs[7] = (char) (cs[12] ^ 0x13);
        cs[1] = (char) (cs[15] ^ 8);
        return new String(cs).intern();
    }

    /**
     * Same scheme over 27 slots; intern() returns the pooled instance of the built string.
     */
    private static String functionSignature() {
        char[] cs1 = new char[27];
        cs1[22] = (char) (0x237a ^ 0x2312);
        cs1[18] = (char) (cs1[22] ^ 0xd);
        cs1[19] = (char) (cs1[22] ^ 6);
        cs1[17] = (char) (cs1[19] ^ 0x22);
        cs1[21] = (char) (cs1[19] ^ 0x1a);
        cs1[9] = (char) (cs1[19] ^ 0x1d);
        cs1[20] = (char) (cs1[18] ^ 2);
        cs1[11] = (char) (cs1[9] ^ 0x1c);
        cs1[13] = (char) (cs1[21] ^ 0x10);
        cs1[12] = (char) (cs1[13] ^ 0x16);
        cs1[10] = (char) (cs1[12] ^ 5);
        cs1[3] = (char) (cs1[18] ^ 1);
        cs1[7] = (char) (cs1[11] ^ 0xe);
        cs1[16] = (char) (cs1[17] ^ 0x22);
        cs1[23] = (char) (cs1[16] ^ 0x46);
        cs1[14] = (char) (cs1[7] ^ 0x2c);
        cs1[15] = (char) (cs1[7] ^ 8);
        cs1[5] = (char) (cs1[14] ^ 0x28);
        cs1[26] = (char) (cs1[23] ^ 0x7e);
        cs1[1] = (char) (cs1[3] ^ 5);
        cs1[6] = (char) (cs1[1] ^ 0x31);
        cs1[25] = (char) (cs1[14] ^ 0x64);
        cs1[2] = (char) (cs1[22] ^ 6);
        cs1[8] = (char) (cs1[16] ^ 0x1d);
        cs1[24] = (char) (cs1[19] ^ 0x34);
        cs1[0] = (char) (cs1[6] ^ 0x38);
        cs1[4] = (char) (cs1[13] ^ 8);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null Boolean below throws NullPointerException; the fragment sets this rule
        // to false before it attaches the observer.
        Boolean bool = (Boolean) obj;
        SetupAppPasswordFragment fragment = (SetupAppPasswordFragment) receiver;
        SimpleInputBinding simpleInputBinding = fragment.binding;
        Checks.checkNotNull(simpleInputBinding);
        // Icon tint and label colour both come from getColorForValidity, so true shows the success
        // colour and false the readable colour on imageTwo and textOne.
        ColorStateList valueOf = ColorStateList.valueOf(
                fragment.getColorForValidity(bool.booleanValue()));
        ImageTintHelper.setImageTintList(simpleInputBinding.imageTwo, valueOf);
        SimpleInputBinding simpleInputBinding2 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding2);
        simpleInputBinding2.textOne.setTextColor(fragment.getColorForValidity(bool.booleanValue()));
        SimpleInputBinding simpleInputBinding3 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding3);
        // Invalidating both views requests a redraw so the new colours appear.
        simpleInputBinding3.imageTwo.invalidate();
        SimpleInputBinding simpleInputBinding4 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding4);
        simpleInputBinding4.textOne.invalidate();
        return Defaults2.INSTANCE;
    }
}
