/*
 * Builder callback used when a Json instance is configured. It checks that the builder argument is
 * non-null and turns on ignoring of unknown keys, so decoding skips JSON properties that the
 * target classes do not declare.
 */
package app.core;

import kotlinx.serialization.json.JsonBuilder;

public final class LoginFlagAction extends Lambda implements Transformer {

    /**
     * The callback holds no state, so this one shared object serves all callers.
     */
    public static final LoginFlagAction INSTANCE = new LoginFlagAction();

    public LoginFlagAction() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        JsonBuilder flagState = (JsonBuilder) obj;
        char[] chars = new char[10];
        chars[2] = (char) (0xfcb ^ 0xfa3);
        chars[8] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[2] ^ 0x4c);
        chars[7] = (char) (chars[0] ^ 0x57);
        chars[1] = (char) (chars[7] ^ 7);
        chars[5] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[8] ^ 0x25);
        chars[9] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[1] ^ 7);
        Checks.requireNonNullParam(flagState, new String(chars).intern());
        flagState.setIgnoreUnknownKeys(true);
        return Defaults2.INSTANCE;
    }
}
