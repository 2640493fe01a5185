/*
 * ToggleState2 that also carries a Priority handler, fixed at construction and read through
 * getHandler.
 */
package app.core;

public class ScopedAction extends ToggleState2 {

    public final Priority handler;

    public ScopedAction(boolean withStack, Priority handler) {
        super(withStack);
        this.handler = handler;
    }

    public final Priority getHandler() {
        return handler;
    }
}
