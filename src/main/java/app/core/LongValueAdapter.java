/*
 * exposes a view holder's position as the key id and its item id as the Long key value.
 */
package app.core;

public final class LongValueAdapter extends TouchTargetResolver.Key2<Long> {

    public final ItemViewHolder3 source;

    public LongValueAdapter(ItemViewHolder3 source) {
        this.source = source;
    }

    @Override
    public final int getId() {
        // read on each call, so it follows the holder's position.
        return source.getPosition();
    }

    @Override
    public final Long getKeyValue() {
        return source.getItemId();
    }
}
