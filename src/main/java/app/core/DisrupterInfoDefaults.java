package app.core;

public final class DisrupterInfoDefaults extends Lambda implements ResultTask {
    public static final DisrupterInfoDefaults INSTANCE = new DisrupterInfoDefaults();

    public DisrupterInfoDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        char[] chars = {(char) (0x6225 ^ 0x6215)};
        // Default DisrupterInfo with an absent category, an empty label, both booleans false, flag
        // set to FALSE and no extra. It passes every constructor null check.
        return new DisrupterInfo(new String(chars).intern(), StampedValue.Absent.EMPTY, "", false, false, Boolean.FALSE, null);
    }
}
