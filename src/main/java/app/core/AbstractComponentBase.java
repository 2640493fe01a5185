/*
 * Abstract base that joins BinderStub with RemoteCallback; its constructor always passes null up
 * to BinderStub.
 */
package app.core;

public abstract class AbstractComponentBase extends BinderStub implements RemoteCallback {
    protected AbstractComponentBase() {
        super(null);
    }
}
