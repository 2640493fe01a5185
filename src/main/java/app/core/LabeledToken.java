package app.core;

/**
 * A VKA tracking session: the tracker use case that reports banner events, and the label (the
 * user text) the session was created for.
 */
public final class LabeledToken {
    public final TrackerUseCaseImpl key;
    public final String label;

    public LabeledToken(TrackerUseCaseImpl key, String label) {
        Checks.checkNotNull(key);
        Checks.checkNotNull(label);
        this.key = key;
        this.label = label;
    }
}
