package app.core;

/**
 * A transport that can also open keyed subscriptions returning content or a string.
 */
public interface TaskFactory2 extends Transport2 {

    /**
     * Creates a subscription that hands its results to the given callback.
     */
    ChipSelectionState createSubscription(String key, MatchMode.Exact value,
                                          dh1<? super Either<ContentState.Content, String>, bl4> delegate,
                                          boolean includeSystem);
}
