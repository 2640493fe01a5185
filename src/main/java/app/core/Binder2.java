package app.core;

/**
 * Makes the instances of one registered definition. get builds a new one with the definition,
 * from the scope and parameters of the context; getOrCreate is the kind's way of handing one out.
 */
public abstract class Binder2<T> {
    public final RequestSpec<T> spec;

    public Binder2(RequestSpec<T> spec) {
        this.spec = spec;
    }

    public T get(SellableItemHolder context) {
        return this.spec.mapper.invoke((Scope2) context.button, (Request) context.valueView);
    }

    public abstract T getOrCreate(SellableItemHolder context);

    public abstract void unbind(Scope2 scope);

    public abstract void reset();

    /** Drops what this binder holds, as reset does; called when its registry closes it. */
    public void close() {
        reset();
    }
}
