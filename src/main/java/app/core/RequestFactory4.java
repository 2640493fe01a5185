/*
 * Two-argument factory that builds a PlainScreenNavigation from a scope and a request. apply
 * resolves a FragmentRoute from the scope using the request and two strings built at runtime, then
 * fetches a ViewModelResolver from the same scope. It wraps the route with a new Scheduler in a
 * RequestHolder and combines that with the resolver. The shared INSTANCE keeps no fields, so calls
 * do not share data.
 */
package app.core;

public final class RequestFactory4 extends ArityLambda implements Combiner
{
    public static final RequestFactory4 INSTANCE = new RequestFactory4();

    public RequestFactory4()
    {
        // Arity 2 matches the two arguments apply casts.
        super(2);
    }

    @Override
    public final Object apply(Object m1, Object m2)
    {
        // Arguments must come as a Scope2 then a Request; other types fail with a
        // ClassCastException.
        Scope2 localScope2 = (Scope2) m1;
        Request request = (Request) m2;

        // Built at runtime and passed to resolveChecked just before the request.
        char[] firstChars = new char[13];
        firstChars[2] = (char) (0x1d00 ^ 0x1d68);
        firstChars[4] = (char) (firstChars[2] ^ 0x1b);
        firstChars[10] = (char) (firstChars[4] ^ 0x1c);
        firstChars[0] = (char) (firstChars[2] ^ 0x4c);
        firstChars[9] = (char) (firstChars[0] ^ 0x50);
        firstChars[6] = (char) (firstChars[4] ^ 0x15);
        firstChars[3] = (char) (firstChars[10] ^ 6);
        firstChars[11] = (char) (firstChars[9] ^ 6);
        firstChars[8] = (char) (firstChars[4] ^ 0x10);
        firstChars[5] = (char) (firstChars[3] ^ 0x4d);
        firstChars[12] = (char) (firstChars[2] ^ 0x11);
        firstChars[7] = (char) (firstChars[3] ^ 8);
        firstChars[1] = (char) (firstChars[10] ^ 0x1b);
        String firstText = new String(firstChars).intern();

        // Built the same way and passed after the request, ahead of FragmentRoute.class.
        char[] secondChars = new char[36];
        secondChars[5] = (char) (0x18bc ^ 0x189c);
        secondChars[8] = (char) (secondChars[5] ^ 0x52);
        secondChars[1] = (char) (secondChars[8] ^ 0x1c);
        secondChars[15] = (char) (secondChars[1] ^ 0x1b);
        secondChars[14] = (char) (secondChars[15] ^ 7);
        secondChars[30] = (char) (secondChars[8] ^ 6);
        secondChars[13] = (char) (secondChars[15] ^ 1);
        secondChars[26] = (char) (secondChars[8] ^ 0);
        secondChars[23] = (char) (secondChars[30] ^ 0x54);
        secondChars[10] = (char) (secondChars[26] ^ 0x16);
        secondChars[4] = (char) (secondChars[30] ^ 0x11);
        secondChars[22] = (char) (secondChars[23] ^ 0x47);
        secondChars[28] = (char) (secondChars[5] ^ 0x4d);
        secondChars[31] = (char) (secondChars[22] ^ 2);
        secondChars[24] = (char) (secondChars[10] ^ 0x14);
        secondChars[2] = (char) (secondChars[14] ^ 0x13);
        secondChars[18] = (char) (secondChars[28] ^ 0x18);
        secondChars[33] = (char) (secondChars[24] ^ 0x50);
        secondChars[27] = (char) (secondChars[8] ^ 0x13);
        secondChars[19] = (char) (secondChars[23] ^ 0x52);
        secondChars[17] = (char) (secondChars[26] ^ 6);
        secondChars[25] = (char) (secondChars[5] ^ 0x41);
        secondChars[3] = (char) (secondChars[25] ^ 0xc);
        secondChars[6] = (char) (secondChars[5] ^ 0x46);
        secondChars[20] = (char) (secondChars[5] ^ 0x49);
        secondChars[11] = (char) (secondChars[4] ^ 0);
        secondChars[29] = (char) (secondChars[28] ^ 8);
        secondChars[34] = (char) (secondChars[15] ^ 0x45);
        secondChars[35] = (char) (secondChars[3] ^ 0x53);
        secondChars[32] = (char) (secondChars[26] ^ 0);
        secondChars[0] = (char) (secondChars[4] ^ 0x59);
        secondChars[9] = (char) (secondChars[34] ^ 0x10);
        secondChars[7] = (char) (secondChars[22] ^ 8);
        secondChars[16] = (char) (secondChars[9] ^ 0x43);
        secondChars[21] = (char) (secondChars[5] ^ 0x4e);
        secondChars[12] = (char) (secondChars[4] ^ 0x16);

        // The result is requested as FragmentRoute and cast to it; the trailing 0 is passed
        // through unchanged.
        FragmentRoute fragmentRoute =
            (FragmentRoute) ConcatUtils.resolveChecked(
                localScope2,
                firstText,
                request,
                new String(secondChars).intern(),
                FragmentRoute.class,
                0);

        // Looked up by class alone, with null for both other arguments.
        ViewModelResolver viewModelResolver =
            (ViewModelResolver) localScope2.get(
                null, ServiceRegistry.wrap(ViewModelResolver.class), null);

        // Each call creates its own Scheduler, so holders never share one.
        RequestHolder requestHolder = new RequestHolder(fragmentRoute, new Scheduler());

        return new PlainScreenNavigation(viewModelResolver, requestHolder);
    }
}
