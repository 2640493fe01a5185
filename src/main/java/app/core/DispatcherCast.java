/*
 * Mapper for Dispatcher2.Key: returns its argument when that argument is a Dispatcher2, and null
 * for any other Context2.Element or for null. A non-Element argument makes the cast throw
 * ClassCastException.
 */
package app.core;

public final class DispatcherCast extends we2 implements Transformer {
    public static final DispatcherCast INSTANCE = new DispatcherCast();

    public DispatcherCast() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Context2.Element element = (Context2.Element) obj;
        Dispatcher2 dispatcher;
        if (element instanceof Dispatcher2) {
            dispatcher = (Dispatcher2) element;
        } else {
            dispatcher = null;
        }
        return dispatcher;
    }
}
