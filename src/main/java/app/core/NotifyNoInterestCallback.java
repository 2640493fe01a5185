/*
 * A one-argument callback that receives an ItemBundle, checks it is non-null, stores the negation
 * of the bundle's enabled flag in the static VkaRemoteDataSource.trackingEnabled, and then
 * forwards the bundle's items to the source's sendEvents under its responseTitle. When the
 * bundle's metadata is an ExceptionalFailure reporting an SSL handshake failure, it first launches
 * a NotifyNoInterestContinuation with the same source, config and label.
 */
package app.core;

import java.util.List;

public final class NotifyNoInterestCallback extends Lambda implements Transformer {
    public final ClientConfig request;
    public final VkaRemoteDataSource source;
    public final String label;

    public NotifyNoInterestCallback(VkaRemoteDataSource vkaRemoteDataSource, ClientConfig clientConfig, String str) {
        super(1);
        this.source = vkaRemoteDataSource;
        this.request = clientConfig;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemBundle failureSupport = (ItemBundle) obj;

		// The parameter name given to the null check is built by XOR chaining from one seeded
		// slot.
		char[] arr = new char[6];

        arr[3] = (char) (14471 ^ 14578);
        arr[2] = (char) (arr[3] ^ 6);
        arr[4] = (char) (arr[3] ^ 25);
        arr[1] = (char) (arr[4] ^ 9);
        arr[5] = (char) (arr[1] ^ 17);
        arr[0] = (char) (arr[1] ^ 23);

		Checks.requireNonNullParam(failureSupport, new String(arr).intern());
        // Static write: it changes the flag for every VkaRemoteDataSource, not only for
        // this.source.
        VkaRemoteDataSource.trackingEnabled = !failureSupport.enabled;
        Failure errorMessage = failureSupport.metadata;
        VkaRemoteDataSource vkaRemoteDataSource = this.source;
        if (errorMessage instanceof Failure.ExceptionalFailure && ((Failure.ExceptionalFailure) errorMessage).isSslHandshakeFailure()) {
            LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new NotifyNoInterestContinuation(vkaRemoteDataSource, request, label, null), 3);
        }
        // Items are sent whether or not the SSL branch above ran.
        List items = failureSupport.items;
        vkaRemoteDataSource.sendEvents(vkaRemoteDataSource.responseTitle, items);
        // The shared unit value is returned; the result carries no data.
        return Defaults2.INSTANCE;
    }
}
