package app.core;

/**
 * A source the session presenter can start a load with. The presenter tries its sources in turn:
 * READY keeps the current one, ERROR moves on to the next.
 */
public interface SourceScope {
    enum State {
        READY,
        ERROR
    }

    void attach(BridgeCallbacks screen);

    ChipSelectionState startLoad(String uri, FilterSource scope, Transformer<? super State, ?> onStateChange,
            Transformer<? super Either<ViewState3.Content, String>, ?> callback);

    boolean handleResult(CallRecord result, FilterSource scope);
}
