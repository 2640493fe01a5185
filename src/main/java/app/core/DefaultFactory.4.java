package app.core;

public final class DefaultFactory extends Lambda implements ResultTask {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        char[] chars = {(char) (0x6225 ^ 0x6215)};
        // Default Credentials2 with an absent category, an empty label, both booleans false, flag
        // set to FALSE and no extra. It passes every constructor null check.
        return new Credentials2(new String(chars).intern(), StampedValue.Absent.EMPTY, "", false, false, Boolean.FALSE, null);
    }
}
