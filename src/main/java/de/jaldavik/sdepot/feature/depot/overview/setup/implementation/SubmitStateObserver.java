/*
 * Applies the view model's submit state to the password screen: true enables the primary button
 * and false disables it, and the same flag is handed to a new editor-action handler on the
 * password field. Like the rule observers, it gets the fragment as receiver and reads its binding
 * at each step, so it only works while the view exists. The static helpers build the name and
 * signature strings passed to the superclass constructor.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import com.google.android.material.textfield.TextInputEditText;

import app.core.EntityKeyRef;
import app.core.Checks;
import app.core.Defaults2;
import app.core.EditorActionHandler;
import app.core.SimpleInputBinding;
import app.core.Transformer;

public final class SubmitStateObserver extends EntityKeyRef implements Transformer {
    public SubmitStateObserver(Object receiver) {
        super(1, receiver, SetupAppPasswordFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * Fills 31 slots from one seed, each XORed from the seed or from an already-set slot; moving
     * an assignment ahead of the slot it reads would change the result.
     */
    private static String functionName() {
        char[] cs = new char[31];
        cs[21] = (char) (0x5dd2 ^ 0x5db3);
        cs[12] = (char) (cs[21] ^ 0x13);
        cs[15] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[21] ^ 0x12);
        cs[17] = (char) (cs[15] ^ 6);
        cs[10] = (char) (cs[12] ^ 5);
        cs[18] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[10] ^ 0x27);
        cs[29] = (char) (cs[21] ^ 4);
        cs[27] = (char) (cs[12] ^ 0x1e);
        cs[5] = (char) (cs[27] ^ 9);
        cs[19] = (char) (cs[5] ^ 0x17);
        cs[22] = (char) (cs[15] ^ 0x34);
        cs[16] = (char) (cs[18] ^ 0xc);
        cs[1] = (char) (cs[27] ^ 0xd);
        cs[0] = (char) (cs[15] ^ 0x1a);
        cs[7] = (char) (cs[10] ^ 0x16);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[11] = (char) (cs[10] ^ 0x18);
        cs[25] = (char) (cs[5] ^ 3);
        cs[23] = (char) (cs[21] ^ 0x14);
        cs[4] = (char) (cs[23] ^ 0x19);
        cs[26] = (char) (cs[23] ^ 0x1c);
        cs[2] = (char) (cs[25] ^ 8);
        cs[14] = (char) (cs[16] ^ 0x2a);
        cs[28] = (char) (cs[2] ^ 2);
        cs[30] = (char) (cs[21] ^ 5);
        cs[9] = (char) (cs[26] ^ 0x1a);
        cs[20] = (char) (cs[6] ^ 0x39);
        cs[24] = (char) (cs[18] ^ 9);
        cs[3] = (char) (cs[15] ^ 0x16);
        return new String(cs).intern();
    }

    /**
     * Same approach for 35 slots; the cast to char keeps the low 16 bits, and the high 0xffff
     * halves of the two seed operands cancel under XOR.
     */
    private static String functionSignature() {
        char[] cs1 = new char[35];
        cs1[2] = (char) (0xffffaadc ^ 0xffffaab2);
        cs1[1] = (char) (cs1[2] ^ 0xf);
        cs1[27] = (char) (cs1[2] ^ 2);
        cs1[16] = (char) (cs1[1] ^ 8);
        cs1[32] = (char) (cs1[2] ^ 0x34);
        cs1[24] = (char) (cs1[16] ^ 5);
        cs1[3] = (char) (cs1[1] ^ 5);
        cs1[13] = (char) (cs1[32] ^ 0x3e);
        cs1[23] = (char) (cs1[2] ^ 0x1b);
        cs1[22] = (char) (cs1[27] ^ 0x2a);
        cs1[28] = (char) (cs1[16] ^ 5);
        cs1[10] = (char) (cs1[28] ^ 0x1b);
        cs1[29] = (char) (cs1[1] ^ 4);
        cs1[11] = (char) (cs1[22] ^ 0x29);
        cs1[7] = (char) (cs1[28] ^ 0xd);
        cs1[25] = (char) (cs1[23] ^ 0x13);
        cs1[8] = (char) (cs1[24] ^ 0x1f);
        cs1[26] = (char) (cs1[24] ^ 5);
        cs1[14] = (char) (cs1[8] ^ 0x30);
        cs1[6] = (char) (cs1[14] ^ 0x13);
        cs1[17] = (char) (cs1[11] ^ 0x1b);
        cs1[21] = (char) (cs1[28] ^ 0xd);
        cs1[19] = (char) (cs1[7] ^ 0x13);
        cs1[31] = (char) (cs1[26] ^ 0x41);
        cs1[12] = (char) (cs1[28] ^ 0x1e);
        cs1[18] = (char) (cs1[10] ^ 0x12);
        cs1[33] = (char) (cs1[29] ^ 0x4c);
        cs1[5] = (char) (cs1[18] ^ 0);
        cs1[0] = (char) (cs1[7] ^ 9);
        cs1[20] = (char) (cs1[26] ^ 0);
        cs1[15] = (char) (cs1[22] ^ 0x34);
        cs1[4] = (char) (cs1[13] ^ 8);
        cs1[30] = (char) (cs1[2] ^ 0xa);
        cs1[34] = (char) (cs1[25] ^ 0x30);
        cs1[9] = (char) (cs1[28] ^ 0x1f);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object obj) {
        // Auto-unboxing throws NullPointerException on a null value; the fragment sets submitState
        // to false before observing it.
        boolean enabled = (Boolean) obj;
        SetupAppPasswordFragment fragment = (SetupAppPasswordFragment) receiver;
        SimpleInputBinding simpleInputBinding = fragment.binding;
        Checks.checkNotNull(simpleInputBinding);
        simpleInputBinding.primaryButton.setEnabled(enabled);
        SimpleInputBinding simpleInputBinding2 = fragment.binding;
        Checks.checkNotNull(simpleInputBinding2);
        // The edit text is reached through the binding's custom input view; its null check uses a
        // name built from character codes.
        TextInputEditText textInputEditText = simpleInputBinding2.simpleTextInput.getTextInputEditText();
        char[] cs = new char[9];
        cs[7] = (char) (0x7e22 ^ 0x7e4e);
        cs[0] = (char) (cs[7] ^ 0x18);
        cs[8] = (char) (cs[0] ^ 0x10);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[6] = (char) (cs[2] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[3] ^ 0x1d);
        cs[4] = (char) (cs[6] ^ 0x23);
        cs[1] = (char) (cs[3] ^ 0x11);
        Checks.requireNonNullParam(textInputEditText, new String(cs).intern());
        char[] cs1 = new char[0];
        // A zero-length char array yields the empty string, which is passed as the handler's last
        // argument.
        String emptyText = new String(cs1).intern();
        // A TextView keeps one editor action listener, so each change of submit state replaces the
        // old handler with one holding the new enabled value; the handler also receives the
        // fragment, false and the field itself.
        textInputEditText.setOnEditorActionListener(
                new EditorActionHandler(enabled, fragment, false, textInputEditText, emptyText));
        return Defaults2.INSTANCE;
    }
}
