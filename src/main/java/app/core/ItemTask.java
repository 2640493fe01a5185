package app.core;

/**
 * Hands each descriptor the asset view publishes to the item consumer.
 */
public final class ItemTask extends Lambda implements Transformer {
    public final ResultConsumer item;

    public ItemTask(ResultConsumer item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        this.item.accept((Descriptor3) value);
        return Defaults2.INSTANCE;
    }
}
