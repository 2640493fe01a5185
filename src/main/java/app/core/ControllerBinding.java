/*
 * Wraps one ResultHandler2, fixed at construction, behind the
 * ServiceClient3.ConnectionFailedListener type.
 */
package app.core;

public final class ControllerBinding implements ServiceClient3.ConnectionFailedListener {

    public final ResultHandler2 binding;

    public ControllerBinding(ResultHandler2 resultHandler2) {
        this.binding = resultHandler2;
    }
}
