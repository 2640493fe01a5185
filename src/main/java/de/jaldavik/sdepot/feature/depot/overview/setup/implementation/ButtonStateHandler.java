/*
 * Updates the repeat-password screen whenever the validity of its input changes. The constructor
 * passes the receiver fragment up to EntityKeyRef, together with the fragment class and a name and
 * a signature that the two static helpers assemble at runtime. When transform gets a Boolean, it
 * enables or disables the submit button to match. It then installs a fresh editor-action listener
 * that carries the same flag, the text field and the route value. The fragment's binding is
 * checked for null on every use, so this handler expects to run only while the fragment's view
 * exists.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import com.google.android.material.textfield.TextInputEditText;

import app.core.Checks;
import app.core.Defaults2;
import app.core.EditorActionHandler;
import app.core.EntityKeyRef;
import app.core.RouteArgs;
import app.core.TextInputBinding;
import app.core.Transformer;

public final class ButtonStateHandler extends EntityKeyRef implements Transformer {

    /**
     * The receiver must be a SetupAppRepeatPasswordFragment, because transform casts it to that
     * type without checking.
     */
    public ButtonStateHandler(final Object receiver) {
        super(1, receiver, SetupAppRepeatPasswordFragment.class, referenceName(), referenceSignature(), 0);
    }

    // Built in helpers because the super call has to come first
    private static String referenceName() {
        // Each slot gets its character by XOR from the seed or from a slot set earlier, so the
        // lines can't be reordered: every right-hand side reads only slots already assigned above
        // it. Interning gives repeated calls the same String instance.
        char[] chars = new char[26];
        chars[8] = (char) (0xfffff6af ^ 0xfffff6dc);
        chars[3] = (char) (chars[8] ^ 0x17);
        chars[24] = (char) (chars[8] ^ 0x1d);
        chars[22] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[24] ^ 0xb);
        chars[2] = (char) (chars[8] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 0x13);
        chars[23] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[24] ^ 0xf);
        chars[4] = (char) (chars[22] ^ 4);
        chars[21] = (char) (chars[22] ^ 0xb);
        chars[6] = (char) (chars[24] ^ 0x3e);
        chars[18] = (char) (chars[22] ^ 0x25);
        chars[19] = (char) (chars[21] ^ 2);
        chars[14] = (char) (chars[2] ^ 0x1d);
        chars[20] = (char) (chars[8] ^ 7);
        chars[12] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[8] ^ 0x1c);
        chars[13] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[9] ^ 0x1b);
        chars[17] = (char) (chars[10] ^ 0x12);
        chars[15] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[16] = (char) (chars[7] ^ 0x13);
        chars[25] = (char) (chars[10] ^ 0x10);
        return new String(chars).intern();
    }

    /**
     * Built the same way as referenceName, from one seed character and 29 XOR-derived slots that
     * each depend only on slots set before them, so the order of the lines matters.
     */
    private static String referenceSignature() {
        char[] chars = new char[30];
        chars[20] = (char) (0x6a6a ^ 0x6a1e);
        chars[24] = (char) (chars[20] ^ 0x1a);
        chars[29] = (char) (chars[20] ^ 0x22);
        chars[4] = (char) (chars[29] ^ 0x3a);
        chars[28] = (char) (chars[24] ^ 0x47);
        chars[19] = (char) (chars[20] ^ 0x15);
        chars[22] = (char) (chars[20] ^ 0x1c);
        chars[21] = (char) (chars[20] ^ 0x17);
        chars[8] = (char) (chars[4] ^ 0x1f);
        chars[26] = (char) (chars[28] ^ 1);
        chars[15] = (char) (chars[29] ^ 0x17);
        chars[5] = (char) (chars[15] ^ 0x24);
        chars[3] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[18] = (char) (chars[8] ^ 0x3e);
        chars[25] = (char) (chars[21] ^ 4);
        chars[6] = (char) (chars[4] ^ 0x3c);
        chars[11] = (char) (chars[8] ^ 0x1c);
        chars[23] = (char) (chars[26] ^ 0x41);
        chars[14] = (char) (chars[6] ^ 0x23);
        chars[2] = (char) (chars[5] ^ 0xb);
        chars[12] = (char) (chars[1] ^ 0x13);
        chars[13] = (char) (chars[29] ^ 0x32);
        chars[27] = (char) (chars[8] ^ 0x29);
        chars[17] = (char) (chars[15] ^ 0x24);
        chars[9] = (char) (chars[6] ^ 0x23);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[16] = (char) (chars[15] ^ 0x33);
        chars[7] = (char) (chars[27] ^ 0x3b);
        chars[10] = (char) (chars[4] ^ 0x1b);
        return new String(chars).intern();
    }

    @Override
    public Object transform(final Object o) {
        // This unboxing cast throws NullPointerException on null and ClassCastException on
        // anything but a Boolean.
        final boolean booleanValue = (boolean) o;
        final SetupAppRepeatPasswordFragment setupAppRepeatPasswordFragment = (SetupAppRepeatPasswordFragment) this.receiver;
        final TextInputBinding binding = setupAppRepeatPasswordFragment.binding;
        Checks.checkNotNull(binding);
        // The submit button is enabled exactly when the observed value is true.
        binding.submitButton.setEnabled(booleanValue);
        final TextInputBinding binding2 = setupAppRepeatPasswordFragment.binding;
        Checks.checkNotNull(binding2);
        final TextInputEditText textInputEditText = binding2.input.getTextInputEditText();
        // The route args resolve lazily on the first getValue, so this reads the navigation
        // arguments the fragment was opened with.
        final RouteArgs value = setupAppRepeatPasswordFragment.viewModel3.getValue();
        // Builds, at runtime, the parameter name that the null check below reports for the edit
        // text.
        char[] chars = new char[9];
        chars[8] = (char) (0x7a8 ^ 0x7cc);
        chars[0] = (char) (chars[8] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[6] = (char) (chars[0] ^ 0x11);
        chars[7] = (char) (chars[0] ^ 0x18);
        chars[4] = (char) (chars[2] ^ 0x3e);
        Checks.requireNonNullParam(textInputEditText, new String(chars).intern());
        // Builds, at runtime, the parameter name that the null check on the route value reports.
        char[] chars1 = new char[13];
        chars1[7] = (char) (0x286b ^ 0x2818);
        chars1[2] = (char) (chars1[7] ^ 1);
        chars1[0] = (char) (chars1[7] ^ 0x15);
        chars1[1] = (char) (chars1[2] ^ 0x1b);
        chars1[3] = (char) (chars1[7] ^ 0);
        chars1[6] = (char) (chars1[1] ^ 8);
        chars1[5] = (char) (chars1[0] ^ 0x36);
        chars1[10] = (char) (chars1[2] ^ 0x1d);
        chars1[9] = (char) (chars1[1] ^ 0x1e);
        chars1[11] = (char) (chars1[7] ^ 1);
        chars1[4] = (char) (chars1[6] ^ 0x15);
        chars1[12] = (char) (chars1[11] ^ 0x16);
        chars1[8] = (char) (chars1[11] ^ 1);
        final String paramName = new String(chars1).intern();
        final String routeValue = value.value;
        Checks.requireNonNullParam(routeValue, paramName);
        // Android keeps a single editor-action listener per field, so each call replaces the
        // previous one, and the handler always holds the latest validity flag.
        textInputEditText.setOnEditorActionListener(new EditorActionHandler(booleanValue, setupAppRepeatPasswordFragment, true, textInputEditText, routeValue));
        // The result is the shared Defaults2 instance. FunctionObserver.onChanged discards it.
        return Defaults2.INSTANCE;
    }
}
