/*
 * A two-argument combiner that turns a Scope2 and a Request into a new CourseDataAccuracyItem. It
 * first obtains a type-checked Outcome3 through ConcatUtils.resolveChecked, then pulls three more
 * services from the scope. It wires them into a TaskFactory and a CourseDataViewModel.
 */
package app.core;

public final class ServiceFactory9 extends LambdaBase implements Combiner
{

    /**
     * The class has no fields of its own, so every call's result depends only on its two
     * arguments.
     */
    public static final ServiceFactory9 INSTANCE = new ServiceFactory9();

    public ServiceFactory9()
    {
        // Passes 2 to LambdaBase, the same number of parameters apply takes.
        super(2);
    }

    @Override
    public Object apply(Object objScope, Object objRequest)
    {
        // Wrong argument types fail here with ClassCastException, before any lookup runs.
        Scope2 scope = (Scope2) objScope;
        Request request = (Request) objRequest;

        char[] labelChars = new char[13];
        labelChars[11] = (char) (0x538a ^ 0x53f8);
        labelChars[5] = (char) (labelChars[11] ^ 0x56);
        labelChars[3] = (char) (labelChars[5] ^ 0x4d);
        labelChars[6] = (char) (labelChars[11] ^ 0x14);
        labelChars[0] = (char) (labelChars[6] ^ 0x42);
        labelChars[9] = (char) (labelChars[11] ^ 6);
        labelChars[12] = (char) (labelChars[9] ^ 0xd);
        labelChars[8] = (char) (labelChars[6] ^ 5);
        labelChars[7] = (char) (labelChars[5] ^ 0x45);
        labelChars[4] = (char) (labelChars[3] ^ 0x1a);
        labelChars[2] = (char) (labelChars[7] ^ 9);
        labelChars[1] = (char) (labelChars[8] ^ 0x17);
        labelChars[10] = (char) (labelChars[5] ^ 0x4b);
        // The label goes to resolveChecked together with the request and the detail text built
        // below.
        String label = new String(labelChars).intern();
        char[] detailChars = new char[36];
        detailChars[31] = (char) (0x1d33 ^ 0x1d56);
        detailChars[28] = (char) (detailChars[31] ^ 8);
        detailChars[22] = (char) (detailChars[28] ^ 0xa);
        detailChars[15] = (char) (detailChars[28] ^ 0x18);
        detailChars[20] = (char) (detailChars[31] ^ 0xc);
        detailChars[9] = (char) (detailChars[15] ^ 0x55);
        detailChars[29] = (char) (detailChars[28] ^ 8);
        detailChars[23] = (char) (detailChars[31] ^ 0x45);
        detailChars[14] = (char) (detailChars[29] ^ 0x17);
        detailChars[2] = (char) (detailChars[22] ^ 6);
        detailChars[32] = (char) (detailChars[29] ^ 0x17);
        detailChars[8] = (char) (detailChars[15] ^ 7);
        detailChars[26] = (char) (detailChars[20] ^ 0x1b);
        detailChars[10] = (char) (detailChars[32] ^ 0x16);
        detailChars[13] = (char) (detailChars[14] ^ 6);
        detailChars[27] = (char) (detailChars[29] ^ 4);
        detailChars[25] = (char) (detailChars[8] ^ 0x13);
        detailChars[35] = (char) (detailChars[27] ^ 0x5f);
        detailChars[19] = (char) (detailChars[14] ^ 0);
        detailChars[30] = (char) (detailChars[23] ^ 0x54);
        detailChars[12] = (char) (detailChars[19] ^ 1);
        detailChars[11] = (char) (detailChars[9] ^ 0x45);
        detailChars[5] = (char) (detailChars[35] ^ 0x1e);
        detailChars[7] = (char) (detailChars[22] ^ 8);
        detailChars[1] = (char) (detailChars[14] ^ 0x1c);
        detailChars[6] = (char) (detailChars[30] ^ 0x12);
        detailChars[0] = (char) (detailChars[32] ^ 0x4e);
        detailChars[16] = (char) (detailChars[8] ^ 0x11);
        detailChars[17] = (char) (detailChars[13] ^ 0);
        detailChars[4] = (char) (detailChars[19] ^ 0x17);
        detailChars[21] = (char) (detailChars[7] ^ 1);
        detailChars[34] = (char) (detailChars[32] ^ 0x42);
        detailChars[3] = (char) (detailChars[17] ^ 0x19);
        detailChars[24] = (char) (detailChars[29] ^ 0x15);
        detailChars[33] = (char) (detailChars[4] ^ 0x45);
        detailChars[18] = (char) (detailChars[33] ^ 0x55);

        // resolveChecked gets the scope, both built strings, the request, Outcome3.class as the
        // expected type and 0; its result is cast to Outcome3.
        Outcome3 service = (Outcome3) ConcatUtils.resolveChecked(
            scope,
            label,
            request,
            new String(detailChars).intern(),
            Outcome3.class,
            0);

        // Lookups run in order: Outcome3, ViewModelResolver, SettingsResolver,
        // AppContextProvider. Any failure throws before the item is built.
        ViewModelResolver resolver = (ViewModelResolver) scope.resolve(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // Each call creates a new TaskFactory and a new CourseDataViewModel; only the resolved
        // services come from the scope.
        TaskFactory taskFactory = new TaskFactory(
            service,
            (SettingsResolver) scope.resolve(null, ServiceRegistry.wrap(SettingsResolver.class), null),
            new CourseDataViewModel((AppContextProvider) scope.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null)));

        // The item receives the separately resolved ViewModelResolver alongside the factory, and a
        // new item is returned on every call.
        return new CourseDataAccuracyItem(resolver, taskFactory);
    }
}
