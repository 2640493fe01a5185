/*
 * Builds a default DisrupterArgs from constant parts: empty interned strings, an absent-kind
 * marker, an empty tag list, two ConnectionConfig values, false flags and a FALSE badge. The
 * shared INSTANCE saves allocating a new function each time, though invoke builds a new
 * DisrupterArgs on every call.
 */
package app.core;

/**
 * Zero-argument function that builds the instance behind DisrupterArgs.DEFAULT.
 */
public final class ItemStateDefaults extends ArityFunction implements ResultTask {
    public static final ItemStateDefaults INSTANCE = new ItemStateDefaults();

    public ItemStateDefaults() {
        // Arity zero matches invoke, which takes no arguments.
        super(0);
    }

    /**
     * The key is ignored, so each call returns a new zero-length array whatever the argument.
     */
    private char[] emptyCharsA(int key) {
        return new char[0];
    }

    private char[] emptyCharsB(int key) {
        return new char[0];
    }

    private char[] emptyCharsC(int key) {
        return new char[0];
    }

    @Override
    public final Object invoke() {
        Object base = DisrupterArgs.DEFAULT;
        char[] titleChars = emptyCharsB(1296787825 + 680059124 - 86);
        // Interning makes the title, subtitle and description all resolve to one pooled empty
        // String.
        String titleStr = new String(titleChars).intern();
        StampedValue.Absent kind = ((StampedValue.Absent) null).INSTANCE;
        char[] subtitleChars = emptyCharsA((0x3016508f ^ 0x602cecf) - 91);
        String subtitleStr = new String(subtitleChars).intern();
        char[] descriptionChars = emptyCharsC(84 - 1328191853 ^ 0xacc3f64b);
        String descriptionStr = new String(descriptionChars).intern();
        java.util.List<ConnectionConfig> tags = EmptyList.INSTANCE;
        LazyImpl lazyEmpty = ConnectionConfig.instance;
        ConnectionConfig primary = ((ConnectionConfig.Holder) null).getInstance();
        ConnectionConfig secondary = ((ConnectionConfig.Holder) null).getInstance();
        Boolean badge = Boolean.FALSE;
        // The ConfigEntry argument is passed as null, and every boolean flag is false.
        return new DisrupterArgs(titleStr, kind, subtitleStr, false, descriptionStr, false, tags, false, false, primary, secondary, badge, (ConfigEntry) null);
    }
}
