/*
 * Reacts to the third rule's Boolean by recolouring imageThree and textTwo on the password
 * fragment. The fragment is passed in as receiver, and its binding is fetched and null-checked
 * before each access, so calls must happen while the view exists. The static helpers supply the
 * name and signature strings given to the superclass constructor.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.res.ColorStateList;

import app.core.EntityKeyRef;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ImageTintHelper;
import app.core.SimpleInputBinding;
import app.core.Transformer;

public final class ThirdRuleObserver extends EntityKeyRef implements Transformer {
    public ThirdRuleObserver(Object receiver) {
        // The superclass keeps the receiver, and invoke casts it back to the fragment; 1 and 0 are
        // passed through unchanged.
        super(1, receiver, SetupAppPasswordFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * Builds 18 chars by XOR chains from one seed; the high 0xffff halves of the seed operands
     * cancel before the cast to char keeps 16 bits.
     */
    private static String functionName() {
        char[] cs = new char[18];
        cs[12] = (char) (0xffff8556 ^ 0xffff8524);
        cs[5] = (char) (cs[12] ^ 0x17);
        cs[17] = (char) (cs[5] ^ 0x17);
        cs[7] = (char) (cs[5] ^ 4);
        cs[6] = (char) (cs[5] ^ 0x35);
        cs[3] = (char) (cs[17] ^ 0x16);
        cs[13] = (char) (cs[6] ^ 0x34);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[8] = (char) (cs[3] ^ 0x17);
        cs[9] = (char) (cs[3] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 4);
        cs[14] = (char) (cs[1] ^ 0x22);
        cs[16] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[4] = (char) (cs[7] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 9);
        cs[15] = (char) (cs[1] ^ 9);
        cs[10] = (char) (cs[0] ^ 0x1f);
        return new String(cs).intern();
    }

    /**
     * Fills 22 slots the same way; each line reads only slots filled above it, so the order cannot
     * change.
     */
    private static String functionSignature() {
        char[] cs1 = new char[22];
        cs1[9] = (char) (0x447d ^ 0x440e);
        cs1[14] = (char) (cs1[9] ^ 0x30);
        cs1[12] = (char) (cs1[14] ^ 0x31);
        cs1[18] = (char) (cs1[12] ^ 0x5a);
        cs1[8] = (char) (cs1[9] ^ 0);
        cs1[10] = (char) (cs1[14] ^ 0x34);
        cs1[1] = (char) (cs1[12] ^ 0x13);
        cs1[17] = (char) (cs1[10] ^ 5);
        cs1[4] = (char) (cs1[9] ^ 0x1f);
        cs1[2] = (char) (cs1[9] ^ 0x1d);
        cs1[13] = (char) (cs1[4] ^ 8);
        cs1[3] = (char) (cs1[17] ^ 0x16);
        cs1[5] = (char) (cs1[9] ^ 0x16);
        cs1[15] = (char) (cs1[12] ^ 0x1a);
        cs1[20] = (char) (cs1[2] ^ 0x47);
        cs1[6] = (char) (cs1[13] ^ 0x34);
        cs1[21] = (char) (cs1[10] ^ 0x21);
        cs1[19] = (char) (cs1[12] ^ 0x28);
        cs1[16] = (char) (cs1[12] ^ 0x13);
        cs1[11] = (char) (cs1[20] ^ 0x46);
        cs1[7] = (char) (cs1[19] ^ 0x3b);
        cs1[0] = (char) (cs1[16] ^ 9);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value would throw on unboxing and a non-Boolean on this cast.
        Boolean bool = (Boolean) obj;
        SetupAppPasswordFragment fragment = (SetupAppPasswordFragment) receiver;
        SimpleInputBinding simpleInputBinding = fragment.binding;
        Checks.checkNotNull(simpleInputBinding);
        // One colour from getColorForValidity, success for true and readable for false, goes to
        // both the icon tint and the label text.
        ColorStateList valueOf = ColorStateList.valueOf(
                fragment.getColorForValidity(bool.booleanValue()));
        ImageTintHelper.setImageTintList(simpleInputBinding.imageThree, valueOf);
        SimpleInputBinding simpleInputBinding2 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding2);
        simpleInputBinding2.textTwo.setTextColor(fragment.getColorForValidity(bool.booleanValue()));
        SimpleInputBinding simpleInputBinding3 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding3);
        // Invalidation requests a redraw so both recoloured views update on screen.
        simpleInputBinding3.imageThree.invalidate();
        SimpleInputBinding simpleInputBinding4 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding4);
        simpleInputBinding4.textTwo.invalidate();
        return Defaults2.INSTANCE;
    }
}
