/*
 * A one-argument transform that takes a Session2, passes it to Checks.requireNonNullParam, then
 * emits two RequestSpec definitions into it, one for OnFlagChangedListener and one for
 * Cancellable. Both definitions use ProviderRegistry2.defaultKey and a shared creator instance. It
 * returns Defaults2.INSTANCE; SharedStateHolder hands INSTANCE to LazyFactory.build.
 */
package app.core;

public final class StateInitializer extends Lambda implements Transformer {
    public static final StateInitializer INSTANCE = new StateInitializer();

    /**
     * Builds a fixed 12-character array from one seed through a chain of XORs; each entry derives
     * from the seeded chars[2], directly or through entries set before it.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[12];
        chars[2] = (char) (0xffff94d5 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[8] = (char) (chars[5] ^ 0x40);
        chars[9] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[0] = (char) (chars[8] ^ 0x40);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[1] ^ 0x1b);
        chars[11] = (char) (chars[5] ^ 0x41);
        chars[10] = (char) (chars[6] ^ 1);
        return chars;
    }

    public StateInitializer() {
        super(1);
    }

    @Override // app.core.Transformer
    public final Object transform(Object o) {
        Session2 session = (Session2) o;
        // The seed is computed from constants, and the resulting text is passed to
        // Checks.requireNonNullParam together with the session.
        char[] chars = decodeChars(2090410616 - 424512828 - 127);
        Checks.requireNonNullParam(session, new String(chars).intern());
        KeyCreator keyCreator = KeyCreator.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // The two specs share the key, the null argument and the trailing 2; they differ only in
        // the wrapped class and the creator.
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(OnFlagChangedListener.class), null, keyCreator, 2), session);
        CancellableCreator cancellableCreator = CancellableCreator.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(Cancellable.class), null, cancellableCreator, 2), session);
        return Defaults2.INSTANCE;
    }
}
