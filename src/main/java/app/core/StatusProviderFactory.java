package app.core;

/**
 * Creates a StatusProvider from a scope and parameters. The factory itself is shared through
 * instance.
 */
public final class StatusProviderFactory extends we2 implements rh1 {
    public StatusProviderFactory() {
        super(0x2);
    }

    @Override
    public final Object g(Object t, Object u) {
        InstanceScope scope = (InstanceScope) t;
        DependencyParameters parameters = (DependencyParameters) u;
        char[] data = new char[12];
        data[11] = (char) (0x4555 ^ 0x4530);
        data[2] = (char) (data[11] ^ 0xd);
        data[9] = (char) (data[11] ^ 0x2);
        data[4] = (char) (data[11] ^ 0x16);
        data[3] = (char) (data[9] ^ 0xe);
        data[10] = (char) (data[2] ^ 4);
        data[7] = (char) (data[10] ^ 5);
        data[1] = (char) (data[3] ^ 0x1d);
        data[8] = (char) (data[11] ^ 0xb);
        data[0] = (char) (data[10] ^ 0x48);
        data[6] = (char) (data[9] ^ 0x14);
        data[5] = (char) (data[3] ^ 0x4d);
        h62.f(scope, new String(data).intern());
        char[] data1 = new char[2];
        data1[1] = (char) (0xffffbe6e ^ 0xffffbe1a);
        data1[0] = (char) (data1[1] ^ 0x1d);
        h62.f(parameters, new String(data1).intern());
        // A new StatusProvider is returned on every call. Both arguments are only checked, never
        // passed on.
        return new StatusProvider();
    }

    public static final StatusProviderFactory instance;

    static {
        // The single shared instance is created when the class loads.
        instance = new StatusProviderFactory();
    }
}
