/*
 * Given a Session2, this one-argument transformer null-checks it, then builds a RequestSpec from a
 * shared key, the wrapped SourceProvider3 class and the shared DeviceInfoProviderFactory. It emits
 * that definition into the session and returns Defaults2.INSTANCE.
 */
package app.core;

public final class CreateTableBlock extends Lambda implements Transformer {

    public static final CreateTableBlock INSTANCE = new CreateTableBlock();

    public CreateTableBlock() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Session2 currentSession = (Session2) obj;

        // The null check's second argument is built at run time by chained XORs; each entry is
        // derived from one set on an earlier line, so reordering these lines changes the string.
        char[] cs = new char[12];
        cs[11] = (char) (0xffff857f ^ 0xffff851a);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[3] = (char) (cs[2] ^ 1);
        cs[6] = (char) (cs[11] ^ 8);
        cs[8] = (char) (cs[3] ^ 0xd);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[10] = (char) (cs[2] ^ 4);
        cs[4] = (char) (cs[10] ^ 0x1f);
        cs[7] = (char) (cs[8] ^ 0xb);
        cs[9] = (char) (cs[8] ^ 0x11);
        cs[5] = (char) (cs[0] ^ 0);
        Checks.requireNonNullParam(currentSession, new String(cs).intern());
        DeviceInfoProviderFactory provider = DeviceInfoProviderFactory.instance;
        StringValue key = ProviderRegistry2.defaultKey;

        RequestSpec spec = new RequestSpec(key, ServiceRegistry.wrap(SourceProvider3.class), null, provider, 2);
        DisplayHelpers.emitDefinition(spec, currentSession);
        return Defaults2.INSTANCE;
    }
}
