package app.core;

/**
 * Kind of a protocol listing as the fragment arguments name it: the label EnumLabelsKt gives a
 * DialogStyle. DEPOT_SETUP (ordinal 1) has a label of its own; every other style shares DEFAULT's
 * (ordinal 0).
 */
public final class ProtocolType {

    private ProtocolType() {
    }

    /**
     * The first DialogStyle with the given label; an unknown label throws
     * IllegalArgumentException, as Enum.valueOf does.
     */
    public static DialogStyle valueOf(String label) {
        for (DialogStyle style : DialogStyle.values()) {
            if (EnumLabelsKt.getLabel(style).equals(label)) {
                return style;
            }
        }
        throw new IllegalArgumentException(label);
    }
}
