/*
 * On each call, checks both arguments for null and then resolves an object from the scope, keyed
 * by KeySetSource. It casts that object to ChannelHandle and wraps it in a new
 * TimedSessionProvider.
 */
package app.core;

/**
 * Stateless factory shared through INSTANCE. It builds a TimedSessionProvider around the
 * ChannelHandle taken from the scope.
 */
public final class ServiceFactory15 extends Lambda<TimedSessionProvider> implements Combiner<Scope2, Request, TimedSessionProvider> {
    public static final ServiceFactory15 INSTANCE = new ServiceFactory15();

    public ServiceFactory15() {
        super(2);
    }

    @Override // app.core.Combiner
    public final TimedSessionProvider apply(Scope2 scope2, Request request) {
        Scope2 scope22 = scope2;
        Request request2 = request;
        // Builds the label for the scope null check one character at a time at run time; the XOR
        // chain only produces the label text and has no other effect.
        char[] chars = new char[13];
        chars[1] = (char) (0x144 ^ 0x130);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[9] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 0x12);
        chars[11] = (char) (chars[6] ^ 0x14);
        chars[12] = (char) (chars[11] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[4] = (char) (chars[8] ^ 0x10);
        chars[10] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[12] ^ 0x5d);
        chars[7] = (char) (chars[6] ^ 7);
        // intern() returns the pooled canonical String, so repeated calls share one label
        // instance.
        String decode = new String(chars).intern();
        Checks.requireNonNullParam(scope22, decode);
        // Same technique for the two-character label used when checking the request.
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xbc9 ^ 0xba0);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        String decode2 = new String(chars2).intern();
        Checks.requireNonNullParam(request2, decode2);
        // The first and third lookup arguments are null; if the resolved object is not a
        // ChannelHandle, the cast throws ClassCastException here.
        return new TimedSessionProvider((ChannelHandle) scope22.get(null, ServiceRegistry.wrap(KeySetSource.class), null));
    }
}
