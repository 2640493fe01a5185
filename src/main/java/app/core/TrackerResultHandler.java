/*
 * Handles the response to a "shown" tracker event sent by sendCampaignShown. Each call first
 * clears the static campaignSendInProgress flag, so a later shown event can be launched again.
 * When the response metadata is an exceptional failure caused by an SSL handshake, it launches a
 * TrackerEventRequest in the background with the same config and endpoint URL. In every case it
 * then forwards the response items through the owner's sendEvents under the owner's responseTitle.
 */
package app.core;

public final class TrackerResultHandler extends FunctionBase implements Transformer {

    public final VkaRemoteDataSource owner;

    public final ClientConfig config;

    /**
     * Endpoint URL taken from the tracker token; it is needed only for the SSL-handshake retry
     * below.
     */
    public final String endpointUrl;

    public TrackerResultHandler(VkaRemoteDataSource owner, ClientConfig config,
                                String endpointUrl) {
        super(1);
        this.owner = owner;
        this.config = config;
        this.endpointUrl = endpointUrl;
    }

    @Override
    public final Object transform(Object param) {
        ItemBundle result = (ItemBundle) param;
        char[] cs = new char[6];
        cs[2] = (char) (0x5b0c ^ 0x5b7f);
        cs[3] = (char) (cs[2] ^ 6);
        cs[1] = (char) (cs[3] ^ 0x10);
        cs[4] = (char) (cs[1] ^ 9);
        cs[0] = (char) (cs[2] ^ 1);
        cs[5] = (char) (cs[3] ^ 1);
        // A null result is rejected here, before any shared state changes.
        Checks.requireNonNullParam(result, new String(cs).intern());
        // The flag is cleared before the checks below, so it is reset even when the response is a
        // failure.
        VkaRemoteDataSource.campaignSendInProgress = false;
        Failure metadata = result.metadata;
        boolean exceptional = metadata instanceof Failure.ExceptionalFailure;
        VkaRemoteDataSource source = owner;
        // Only SSL-handshake failures start the retry; other failures simply fall through to
        // sendEvents.
        if (exceptional && ((Failure.ExceptionalFailure) metadata).isSslHandshakeFailure()) {
            // The launch does not wait for the retry, so transform returns before
            // TrackerEventRequest finishes.
            LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new TrackerEventRequest(source, config, endpointUrl, null), 3);
        }
        // sendEvents drops an empty item list, so the event sink is called only when the response
        // carries items.
        source.sendEvents(source.responseTitle, result.items);
        return Defaults2.INSTANCE;
    }

}
