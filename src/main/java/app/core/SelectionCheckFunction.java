/*
 * Checks back events: transform casts its argument to BackEvent, rejects null through Checks with
 * a runtime-built parameter name, then calls the callback's handleBack when the event is EDGE_LEFT
 * or the selector reports hidden. It returns whether handleBack ran, boxed as a Boolean.
 */
package app.core;

public final class SelectionCheckFunction extends Lambda implements Transformer, dh1 {
    public final Descriptor3 selector;
    public final NavigationHost callback;

    public SelectionCheckFunction(Descriptor3 selector, NavigationHost callback) {
        super(1);
        this.selector = selector;
        this.callback = callback;
    }

    /**
     * dh1 routes invoke through j; the check itself lives in transform.
     */
    @Override
    public final Object invoke(Object obj) {
        return transform(obj);
    }

    @Override
    public final Object transform(Object obj) {
        // A non-BackEvent argument fails here with ClassCastException before any check runs.
        BackEvent backEvent = (BackEvent) obj;
        char[] c = new char[5];
        c[4] = (char) (0x4868 ^ 0x480d);
        c[1] = (char) (c[4] ^ 4);
        c[2] = (char) (c[1] ^ 0x14);
        c[3] = (char) (c[1] ^ 0x12);
        c[0] = (char) (c[2] ^ 0x16);
        Checks.requireNonNullParam(backEvent, new String(c).intern());
        boolean shouldInvokeCallback = false;
        // Short-circuiting means isHidden is not consulted for EDGE_LEFT events.
        if (backEvent == BackEvent.EDGE_LEFT || selector.isHidden()) {
            callback.handleBack();
            shouldInvokeCallback = true;
        }
        return shouldInvokeCallback;
    }
}
