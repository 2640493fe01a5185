package app.core;

/**
 * Hands depot requests to its subscribers: subscribe keeps a subscriber until the returned handle
 * is cancelled, dispatch passes a request on, and observe runs a subscriber for the next request.
 */
public interface Observable {
    ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> callback);

    void dispatch(DepotRequest3 request);

    void observe(Transformer<? super DepotRequest3, Defaults2> subscriber);
}
