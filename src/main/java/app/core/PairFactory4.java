/*
 * Two-argument factory that builds a ListViewModel2. apply casts its arguments to a Scope2 and a
 * Request and checks both with Checks.requireNonNullParam. It then looks up a DepotRepository and
 * a ScreenFactory2 from the scope and passes them to the new model. The class keeps no fields, so
 * the shared INSTANCE can serve every call.
 */
package app.core;

public final class PairFactory4
        extends Lambda
        implements Combiner {

    public final static PairFactory4 INSTANCE = new PairFactory4();

    public PairFactory4() {
        super(2);
    }

    @Override
    public final Object apply(Object p1,Object p2) {
        // An argument of another type fails here with ClassCastException; a null argument passes
        // the cast and reaches the checks below.
        Scope2 receiver = (Scope2)p1;
        Request request = (Request)p2;
        char[] chars = new char[15];
        chars[5] = (char) (0xffff9f5d ^ 0xffff9f79);
        chars[11] = (char) (chars[5] ^ 0x4b);
        chars[14] = (char) (chars[11] ^ 3);
        chars[13] = (char) (chars[14] ^ 9);
        chars[8] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[13] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[9] = (char) (chars[11] ^ 0x18);
        chars[6] = (char) (chars[7] ^ 0x1f);
        chars[12] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[8] ^ 0x16);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[10] = (char) (chars[14] ^ 0x21);
        chars[3] = (char) (chars[12] ^ 0xd);
        chars[0] = (char) (chars[13] ^ 0x41);
        // The parameter name is assembled by XOR from a seed slot, and each line reads only slots
        // that earlier lines have set.
        Checks.requireNonNullParam(receiver, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0xffffbb00 ^ 0xffffbb69);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());

        // Both lookups key the scope by ServiceRegistry.wrap of the wanted class and pass null for
        // the other two arguments. The results are cast, so an entry of another type fails at this
        // point.
        final DepotRepository $repository = (DepotRepository) receiver.get(null,
                                                       ServiceRegistry.wrap(DepotRepository.class),
                                                       null);
        final ScreenFactory2 $factory = (ScreenFactory2) receiver.get(null,
                                                   ServiceRegistry.wrap(ScreenFactory2.class),
                                                   null);
        // A new model is made on every call and nothing is cached between calls.
        final ListViewModel2 vm = new ListViewModel2($repository,
                                                     $factory);
        return vm;
    }

}
