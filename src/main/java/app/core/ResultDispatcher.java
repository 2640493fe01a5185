/*
 * Turns an Outcome into an Either and passes it to onResult, then returns Defaults2.INSTANCE.
 * Payload2 becomes Right holding a string. Absent becomes Left holding a Content with true and 3.
 * Present becomes Left holding its value, its origin, false and 4.
 */
package app.core;

public final class ResultDispatcher extends Lambda implements ResultTask {
    public final SBrokerLoginUseCase host;
    public final Outcome<Object> result;
    public final Transformer<Either<ViewState3.Content, String>, Defaults2> onResult;

    public ResultDispatcher(SBrokerLoginUseCase resultHost, Outcome<? extends Object> result, Transformer<? super Either<ViewState3.Content, String>, Defaults2> onResult) {
        super(0);
        this.host = resultHost;
        // These casts are unchecked and only widen the wildcard types so that transform can be
        // called; no check happens at runtime.
        this.result = (Outcome<Object>) result;
        this.onResult = (Transformer<Either<ViewState3.Content, String>, Defaults2>) (Transformer) onResult;
    }

    @Override
    public final Object invoke() {
        Either<ViewState3.Content, String> either;
        if (result instanceof Outcome.Payload2) {
            Object value = ((Outcome.Payload2) result).value;
            // A payload that is not a String, including null, is sent as an empty string: a
            // payload of 42 yields Right("").
            if (!(value instanceof String)) {
                value = null;
            }
            String stringValue = (String) value;
            if (stringValue == null) {
                stringValue = "";
            }
            either = new Either.Right<>(stringValue);
            this.onResult.transform(either);
        } else {
            if (result instanceof Outcome.Absent) {
                // The literal arguments are passed to ViewState3.Content as they stand.
                ViewState3.Content errorState = new ViewState3.Content(null, null, true, 3);
                either = new Either.Left<>(errorState);
                this.onResult.transform(either);
            } else {
                // An Outcome of any other subtype reaches no branch, so onResult is never called
                // for it.
                if (result instanceof Outcome.Present) {
                    Outcome.Present presentResult = (Outcome.Present) result;
                    SessionRecord user = presentResult.origin;
                    ViewState3.Content successState = new ViewState3.Content(presentResult.value, user, false, 4);
                    either = new Either.Left<>(successState);
                    this.onResult.transform(either);
                }
            }
        }
        return Defaults2.INSTANCE;
    }
}
