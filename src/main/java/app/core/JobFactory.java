/*
 * Factory.create passes the delay, callback and context straight to createTask on
 * LoggerHolder.logger, so it relies on that static field being set.
 */
package app.core;

public interface JobFactory {

    final class Factory {
        public static Action2 create(long delayMillis, TimeoutRequest callback, Context2 context) {
            return LoggerHolder.logger.createTask(delayMillis, callback, context);
        }
    }

    void dispatch(long delayMillis, OutputSink timeSource);

    Action2 createTask(long delayMillis, TimeoutRequest callback, Context2 context);
}
