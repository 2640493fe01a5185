package app.core;

/**
 * The VKA tracker use case (TrackerUseCaseImpl): reports the banner's three feedback events and
 * tells whether a label no longer matches the stored one. Each track call answers through the
 * callback with an ItemBundle.
 */
public interface Token {
    boolean isInvalid(String label);

    void trackLinkClicked(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback);

    void trackNotInterested(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback);

    void trackCampaignShown(ClientConfig config, Transformer<? super ItemBundle, Defaults2> callback);
}
