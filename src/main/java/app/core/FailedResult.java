/*
 * A Provider2 that never yields a value: create always throws EmptyBaseHolder carrying the stored
 * message.
 */
package app.core;

public final class FailedResult implements Provider2<Object> {
    public final String message;

    public FailedResult(String str) {
        this.message = str;
    }

    @Override // app.core.Provider2
    public final Object create() {
        throw new EmptyBaseHolder(this.message);
    }
}
