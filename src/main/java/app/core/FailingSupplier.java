/*
 * Provider whose create always throws EmptyBaseHolder with the stored message instead of returning
 * a value.
 */
package app.core;

public final class FailingSupplier implements Provider2<Object> {
    @Override
    public final Object create() {
        throw new EmptyBaseHolder(message);
    }

    public final String message;
    public FailingSupplier(String message) {
        this.message = message;
    }
}
