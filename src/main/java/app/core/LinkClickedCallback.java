/*
 * One-argument callback that receives an ItemBundle after a request. If the bundle's metadata is
 * an ExceptionalFailure that reports an SSL handshake failure, it launches a
 * NotifyLinkClickedCoroutine on a new scope with the same source, config and label. In every case
 * it then forwards the bundle's items to sendEvents.
 */
package app.core;

public final class LinkClickedCallback extends Lambda implements Transformer {
    public final String label;
    public final VkaRemoteDataSource INSTANCE;
    public final ClientConfig endpointPath;

    public LinkClickedCallback(VkaRemoteDataSource vkaRemoteDataSource, ClientConfig clientConfig,
            String label) {
        super(1);
        this.INSTANCE = vkaRemoteDataSource;
        this.endpointPath = clientConfig;
        this.label = label;
    }

    @Override
    public final Object transform(Object obj) {
        ItemBundle itemBundle = (ItemBundle) obj;
        char[] cs = new char[6];
        cs[3] = (char) (0x41aa ^ 0x41df);
        cs[1] = (char) (cs[3] ^ 0x10);
        cs[5] = (char) (cs[3] ^ 1);
        cs[0] = (char) (cs[5] ^ 6);
        cs[2] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[3] ^ 0x19);
        // Rejects a null bundle before any field is read, passing the runtime-built string as the
        // second argument.
        Checks.requireNonNullParam(itemBundle, new String(cs).intern());
        Failure request = itemBundle.metadata;
        VkaRemoteDataSource vkaRemoteDataSource = this.INSTANCE;
        // Both conditions must hold; other failure kinds and successful results skip the launch.
        if (request instanceof Failure.ExceptionalFailure
                && ((Failure.ExceptionalFailure) request).isSslHandshakeFailure()) {
            LazyFactory.launch(CoroutineUtils.createScope(SharedDefaults.defaultPolicy), null, 0,
                    new NotifyLinkClickedCoroutine(vkaRemoteDataSource, this.endpointPath, this.label, null), 3);
        }
        // Runs whether or not a launch happened, and the callback always returns
        // Defaults2.INSTANCE.
        vkaRemoteDataSource.sendEvents(vkaRemoteDataSource.responseTitle, itemBundle.items);
        return Defaults2.INSTANCE;
    }
}
