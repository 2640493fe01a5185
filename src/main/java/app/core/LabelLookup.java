/*
 * Resolves a field key to a label from the map that labels yields, and returns the caller's
 * fallback when the key has no entry.
 */
package app.core;

import java.util.Map;

public final class LabelLookup implements FieldLookup {

    public static final LazyImpl labels = FintsCodec.createDefaultCodec(LabelsSupplier.INSTANCE);

    @Override
    public final String resolve(final FieldKey key, final String fallback) {

        // parameter name passed to the null check
        char[] chars2 = new char[7];
        chars2[0] = (char) (26024 ^ 26060);
        chars2[5] = (char) (chars2[0] ^ 8);
        chars2[6] = (char) (chars2[0] ^ 16);
        chars2[3] = (char) (chars2[0] ^ 5);
        chars2[4] = (char) (chars2[0] ^ 17);
        chars2[1] = (char) (chars2[5] ^ 9);
        chars2[2] = (char) (chars2[3] ^ 7);

        // A null fallback fails here, before the map is read.
        Checks.requireNonNullParam(fallback, new String(chars2).intern());
        final String label = (String) ((Map) labels.getValue()).get(key);
        // A key that is absent from the map yields null, so the result falls through to the
        // fallback.
        return label != null ? label : fallback;
    }
}
