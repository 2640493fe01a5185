/*
 * Holds an element array and, when invoked, returns it wrapped by AppUtils.wrapArray.
 */
package app.core;

public final class ArgsSupplier extends LambdaBase implements ResultTask {
    public final Object[] elements;

    public ArgsSupplier(Object[] elements) {
        super(0);
        this.elements = elements;
    }

    @Override
    public final Object invoke() {
        return AppUtils.wrapArray(this.elements);
    }
}
