/*
 * Each execute runs the held item's initializer; the item must be a LazyInitializer, or the cast
 * fails.
 */
package app.core;

public final class LazyInitAction implements Clearable {

    public final SessionSource2 item;

    public LazyInitAction(SessionSource2 item) {
        this.item = item;
    }

    @Override
    public final void execute() {
        ((LazyInitializer) item).initializer.invoke();
    }
}
