/*
 * Defers one call: invoke passes the stored name to target.onMessage, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class DeferredCall extends Lambda implements ResultTask {
    public final MessageListener2 target;
    public final String name;

    public DeferredCall(MessageListener2 target, String name) {
        super(0);
        this.target = target;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        this.target.onMessage(this.name);
        return Defaults2.INSTANCE;
    }
}
