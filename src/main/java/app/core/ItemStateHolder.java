package app.core;

/**
 * The work of a banner dialog request: it yields the banner item as a successful result, so the
 * dialog callback receives it on the result dispatcher.
 */
public final class ItemStateHolder extends Lambda implements ResultTask {
    public final DisrupterArgs item;

    public ItemStateHolder(DisrupterArgs item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return new Either.Right<>(this.item);
    }
}
