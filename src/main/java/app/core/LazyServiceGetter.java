/*
 * Resolves a DepotBinder from the holder's hints through ViewModelResolver each time invoke runs.
 */
package app.core;

public final class LazyServiceGetter extends Lambda implements ResultTask {
    public final HintMessageItem holder;

    @Override
    public final Object invoke() {
        HintMessageItem hintMessageItem = this.holder;
        ClassRef typeKey = ServiceRegistry.wrap(DepotBinder.class);
        // Fails with NullPointerException when the holder's context is null, before resolution
        // starts.
        hintMessageItem.context.getClass();
        return (DepotBinder) ViewModelResolver.createViewModel(typeKey, hintMessageItem.hints);
    }

    public LazyServiceGetter(HintMessageItem hintMessageItem) {
        super(0);
        this.holder = hintMessageItem;
    }
}
