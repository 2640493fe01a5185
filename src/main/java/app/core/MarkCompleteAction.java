/*
 * Acts as a one-argument JSON builder callback: it passes the builder to a null check, turns on
 * ignoring of unknown keys, and returns Defaults2.INSTANCE.
 */
package app.core;

import kotlinx.serialization.json.JsonBuilder;

public final class MarkCompleteAction extends Lambda implements Transformer {
    public static final MarkCompleteAction INSTANCE = new MarkCompleteAction();

    public MarkCompleteAction() {
        super(1);
    }

    @Override
    public final Object transform(Object p1) {
        JsonBuilder applyToChange = (JsonBuilder) p1;
        // The name given to the null check is assembled at runtime by XOR from one seed constant,
        // each slot derived from one set earlier.
        char[] argNameChars = new char[10];
        argNameChars[2] = (char) (0x581d ^ 0x5875);
        argNameChars[6] = (char) (argNameChars[2] ^ 0x22);
        argNameChars[0] = (char) (argNameChars[6] ^ 0x6e);
        argNameChars[7] = (char) (argNameChars[0] ^ 0x57);
        argNameChars[9] = (char) (argNameChars[0] ^ 0x4a);
        argNameChars[3] = (char) (argNameChars[6] ^ 0x23);
        argNameChars[8] = (char) (argNameChars[6] ^ 0x25);
        argNameChars[5] = (char) (argNameChars[6] ^ 0x6e);
        argNameChars[4] = (char) (argNameChars[5] ^ 0x57);
        argNameChars[1] = (char) (argNameChars[9] ^ 0x1a);
        Checks.checkNotNull(applyToChange, new String(argNameChars).intern());
        // With this set, decoding skips JSON fields the target type does not declare instead of
        // throwing.
        applyToChange.setIgnoreUnknownKeys(true);

        return Defaults2.INSTANCE;
    }
}
