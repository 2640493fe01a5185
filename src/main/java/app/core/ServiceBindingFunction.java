/*
 * Provides a two-argument function that builds a NotificationItem from a scope and a request.
 * invoke casts its arguments to Scope2 and Request and resolves a DialogSpec from them through
 * ConcatUtils.resolveChecked, using two fixed strings. It then pulls four services from the same
 * scope and wraps them, with the dialog spec and a new TextFieldModel, in a PageCacheSource. Every
 * call builds new wrapper objects, while INSTANCE offers one shared instance.
 */
package app.core;

public final class ServiceBindingFunction
        extends FunctionBase
        implements Combiner {

    /**
     * The class has no fields, so this single shared instance can be reused by all callers.
     */
    public static final ServiceBindingFunction INSTANCE = new ServiceBindingFunction();

    public ServiceBindingFunction() {
        // Passes 2 to FunctionBase, matching the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object holder, Object owner) {
        // The casts throw ClassCastException if the caller passes arguments of other types or in
        // the other order.
        Scope2 scope = (Scope2) holder;
        Request carrier = (Request) owner;

        // Two fixed strings are assembled from these char arrays and passed to the lookup below as
        // its string arguments.
        char[] firstChars = new char[13];
        firstChars[0] = (char) (0x203f ^ 0x201b);
        firstChars[12] = (char) (firstChars[0] ^ 93);
        firstChars[3] = (char) (firstChars[12] ^ 16);
        firstChars[9] = (char) (firstChars[12] ^ 13);
        firstChars[6] = (char) (firstChars[3] ^ 15);
        firstChars[8] = (char) (firstChars[9] ^ 23);
        firstChars[1] = (char) (firstChars[3] ^ 29);
        firstChars[7] = (char) (firstChars[12] ^ 24);
        firstChars[2] = (char) (firstChars[1] ^ 28);
        firstChars[4] = (char) (firstChars[3] ^ 26);
        firstChars[5] = (char) (firstChars[1] ^ 80);
        firstChars[11] = (char) (firstChars[3] ^ 27);
        firstChars[10] = (char) (firstChars[1] ^ 27);

        char[] secondChars = new char[36];
        secondChars[20] = (char) (0x646c ^ 0x6405);
        secondChars[1] = (char) (secondChars[20] ^ 0x7);
        secondChars[30] = (char) (secondChars[1] ^ 0x1a);
        secondChars[6] = (char) (secondChars[20] ^ 0xf);
        secondChars[33] = (char) (secondChars[6] ^ 0x46);
        secondChars[21] = (char) (secondChars[33] ^ 0x4e);
        secondChars[32] = (char) (secondChars[30] ^ 0x6);
        secondChars[25] = (char) (secondChars[20] ^ 0x8);
        secondChars[19] = (char) (secondChars[33] ^ 0x52);
        secondChars[2] = (char) (secondChars[21] ^ 0xf);
        secondChars[16] = (char) (secondChars[25] ^ 0x2);
        secondChars[26] = (char) (secondChars[19] ^ 0);
        secondChars[13] = (char) (secondChars[33] ^ 0x54);
        secondChars[28] = (char) (secondChars[16] ^ 0xe);
        secondChars[12] = (char) (secondChars[28] ^ 0x1e);
        secondChars[9] = (char) (secondChars[6] ^ 0x46);
        secondChars[5] = (char) (secondChars[16] ^ 0x43);
        secondChars[14] = (char) (secondChars[26] ^ 0);
        secondChars[8] = (char) (secondChars[16] ^ 0x11);
        secondChars[23] = (char) (secondChars[13] ^ 0x54);
        secondChars[34] = (char) (secondChars[6] ^ 0x56);
        secondChars[11] = (char) (secondChars[20] ^ 0xc);
        secondChars[17] = (char) (secondChars[26] ^ 0x6);
        secondChars[24] = (char) (secondChars[17] ^ 0x4);
        secondChars[7] = (char) (secondChars[1] ^ 0x1);
        secondChars[27] = (char) (secondChars[28] ^ 0xc);
        secondChars[15] = (char) (secondChars[24] ^ 0x5);
        secondChars[4] = (char) (secondChars[30] ^ 0x11);
        secondChars[0] = (char) (secondChars[9] ^ 0x1c);
        secondChars[10] = (char) (secondChars[5] ^ 0x44);
        secondChars[18] = (char) (secondChars[4] ^ 0x10);
        secondChars[22] = (char) (secondChars[30] ^ 0x13);
        secondChars[29] = (char) (secondChars[10] ^ 0x1);
        secondChars[3] = (char) (secondChars[7] ^ 0x2);
        secondChars[31] = (char) (secondChars[24] ^ 0x15);
        secondChars[35] = (char) (secondChars[14] ^ 0x4c);

        // Resolves the dialog spec from the scope and request, passing DialogSpec.class and 0 to
        // resolveChecked, and casts the returned object to DialogSpec.
        DialogSpec dialogSpec = (DialogSpec) ConcatUtils.resolveChecked(scope,
                new String(firstChars).intern(),
                carrier,
                new String(secondChars).intern(),
                DialogSpec.class,
                0);

        // Each service is fetched from the same scope by ServiceRegistry.wrap of its class, with
        // null for the first and third arguments; the resolver goes into the NotificationItem, and
        // the other three go into the PageCacheSource alongside the dialog spec.
        return new NotificationItem(
                (ViewModelResolver)
                        scope.get(null,
                                ServiceRegistry.wrap(ViewModelResolver.class),
                                null),
                new PageCacheSource(
                        dialogSpec,
                        (DispatchCallback)
                                scope.get(null,
                                        ServiceRegistry.wrap(DispatchCallback.class),
                                        null),
                        (ComponentAction)
                                scope.get(null,
                                        ServiceRegistry.wrap(ComponentAction.class),
                                        null),
                        (AppContextProvider)
                                scope.get(null,
                                        ServiceRegistry.wrap(AppContextProvider.class),
                                        null),
                        new TextFieldModel()));

    }
}
