package app.core;

/**
 * A receiver that takes both the callback data of a request (CallbackReceiver) and the result the
 * user gives for it (ResultListener3), so one holder can be passed to a request as both.
 */
public interface ResultCallbackReceiver extends CallbackReceiver, ResultListener3 {
}
