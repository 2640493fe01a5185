/*
 * Forwards an ItemBundle's items to the held VkaRemoteDataSource: transform checks that the bundle
 * is non-null, passes the source's own responseTitle together with bundle.items to sendEvents, and
 * returns the shared Defaults2 instance.
 */
package app.core;

public final class ActionHandler2 extends Lambda implements Transformer {
    public final VkaRemoteDataSource presenter;

    public ActionHandler2(VkaRemoteDataSource vkaRemoteDataSource) {
        super(1);
        this.presenter = vkaRemoteDataSource;
    }

    @Override
    public final Object transform(Object obj) {
        ItemBundle bundle = (ItemBundle) obj;
        // Builds at run time, from XOR-derived characters, the parameter name that the null check
        // reports.
        char[] chars = new char[6];
        chars[2] = (char) (0x5669 ^ 0x561a);
        chars[0] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[2] ^ 6);
        chars[4] = (char) (chars[0] ^ 0x1e);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[5] = (char) (chars[1] ^ 0x11);
        Checks.requireNonNullParam(bundle, new String(chars).intern());
        VkaRemoteDataSource presenter = this.presenter;
        presenter.sendEvents(presenter.responseTitle, bundle.items);
        return Defaults2.INSTANCE;
    }
}
