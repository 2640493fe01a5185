/*
 * Abstract base joining BinderStub and ResultService; its constructor passes null upward.
 */
package app.core;

public abstract class AbstractNode extends BinderStub implements ResultService {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractNode() {
        super(null);
    }
}
