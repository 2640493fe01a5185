package app.core;

/**
 * A transport that can also open keyed subscriptions returning content or a string.
 */
public interface TaskFactory2 extends Transport2 {

    /**
     * Creates a subscription that hands its results to the given callback.
     */
    ChipSelectionState createSubscription(String key, Criterion.Exact value,
                                          Transformer<? super Either<ViewState3.Content, String>, Defaults2> delegate,
                                          boolean includeSystem);
}
