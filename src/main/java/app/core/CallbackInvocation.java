/*
 * Wraps a listener and a string argument; invoke hands the argument to the listener's onResult and
 * then returns the shared Defaults2.INSTANCE.
 */
package app.core;

public final class CallbackInvocation extends Lambda implements ResultTask {
    public final ResultListener target;
    public final String argument;

    public CallbackInvocation(ResultListener listener, String arg) {
        super(0);
        this.target = listener;
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        this.target.onResult(this.argument);
        return Defaults2.INSTANCE;
    }
}
