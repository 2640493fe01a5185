/*
 * Builds a ViewModelFactory2 from two services resolved out of a Scope2, offered as one shared
 * two-argument combiner.
 */
package app.core;

public final class PairFactory3 extends Lambda implements Combiner {
    /**
     * Shared instance; apply keeps nothing between calls.
     */
    public static final PairFactory3 INSTANCE = new PairFactory3();

    public PairFactory3() {
        super(2);
    }

    @Override
    public final Object apply(Object mock, Object dummyPromptView) {
        // The casts throw ClassCastException for other types before any null check runs; a null
        // passes the cast and is then rejected by requireNonNullParam.
        Scope2 scope2 = (Scope2) mock;
        Request request = (Request) dummyPromptView;
        char[] chars = new char[13];
        chars[9] = (char) (-2190 ^ -2298);
        chars[5] = (char) (chars[9] ^ 80);
        chars[4] = (char) (chars[9] ^ 7);
        chars[12] = (char) (chars[4] ^ 10);
        chars[6] = (char) (chars[9] ^ 18);
        chars[3] = (char) (chars[4] ^ 26);
        chars[11] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[11] ^ 86);
        chars[2] = (char) (chars[6] ^ 14);
        chars[8] = (char) (chars[4] ^ 16);
        chars[1] = (char) (chars[6] ^ 18);
        chars[10] = (char) (chars[6] ^ 9);
        chars[7] = (char) (chars[12] ^ 24);
        String s = new String(chars).intern();
        Checks.requireNonNullParam(scope2, s);
        char[] charArray1 = new char[2];
        charArray1[1] = (char) (31808 ^ 31796);
        charArray1[0] = (char) (charArray1[1] ^ 29);
        String string = new String(charArray1).intern();
        // The request is only null-checked; nothing else in apply reads it.
        Checks.requireNonNullParam(request, string);
        // Expandable is resolved before ActivityCallbacks, and both calls pass null for the other
        // two resolve arguments.
        return new ViewModelFactory2((Expandable)
                scope2.resolve(null,
                        ServiceRegistry.wrap(Expandable.class), null), (ActivityCallbacks)
                scope2.resolve(null, ServiceRegistry.wrap(ActivityCallbacks.class),
                        null));
    }
}
