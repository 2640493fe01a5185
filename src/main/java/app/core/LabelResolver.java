package app.core;

import java.util.Map;

/**
 * Resolves labels for field keys from a lazily built mapping, falling back to the given default.
 */
public final class LabelResolver implements Resolver {

    public static final LazyImpl LABELS;

    static {
        new Companion();
        // The mapping is built on the first getValue call, not when the class loads.
        LABELS = FintsCodec.createDefaultCodec(LabelsSupplier.INSTANCE);
    }

    @Override
    public final Map<FieldKey, String> getMappings() {
        return (Map<FieldKey, String>) LABELS.getValue();
    }

    @Override
    public final String resolve(FieldKey key, String defaultValue) {
        String label = (String) ((Map) LABELS.getValue()).get(key);
        // A missing key or a null mapping yields defaultValue.
        return label != null ? label : defaultValue;
    }

    public static final class Companion {}
}
