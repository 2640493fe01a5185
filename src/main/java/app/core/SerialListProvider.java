/*
 * Transformer that requires a non-null List argument and returns the serializer it was built with,
 * ignoring the list's contents.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerialListProvider extends Lambda implements Transformer {
    public final KSerializer<Object> serializer;

    public SerialListProvider(KSerializer<Object> kSerializer) {
        super(1);
        this.serializer = kSerializer;
    }

    @Override
    public final Object transform(Object value) {
        char[] chars = new char[2];
        chars[0] = (char) ((-18573) ^ (-18662));
        chars[1] = (char) (chars[0] ^ 29);
        // A non-List argument fails the cast with ClassCastException.
        Checks.requireNonNullParam((List) value, new String(chars).intern());
        return this.serializer;
    }
}
