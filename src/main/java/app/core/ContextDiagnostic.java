package app.core;

/**
 * Attached as a suppressed exception to an uncaught coroutine failure, to name the context it
 * failed in. It carries no stack trace.
 */
public final class ContextDiagnostic extends RuntimeException {
    public final transient Context2 context;

    public ContextDiagnostic(Context2 context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
