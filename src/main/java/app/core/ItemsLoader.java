/*
 * Keeps a list of items read from an ItemHolder and pushes it to a ListSource. The constructor
 * null-checks and stores its three collaborators and starts with an empty list. Each onReset binds
 * a new SortDepotsTitleSetter built around this loader, turns the holder's current items into an
 * ArrayList, stores it in items and passes it to the sink.
 */
package app.core;

import java.util.ArrayList;

public final class ItemsLoader extends StateHolder {

    public final ItemHolder source;

    public final AppContextProvider transformer;

    public final ListSource sink;

    /**
     * Replaced by a new list on each onReset rather than modified in place; before the first reset
     * it is the empty list made in the constructor.
     */
    public ArrayList items;

    public ItemsLoader(
            ItemHolder source,
            AppContextProvider transformer,
            ListSource sink) {
        super();
        // Each char array below is filled at runtime by chained XORs and made into an interned
        // String, used only as the second argument of the requireNonNullParam call that follows
        // it.
        char[] cs = new char[7];
        cs[6] = (char) (0xffffe8f0 ^ 0xffffe895);
        cs[1] = (char) (cs[6] ^ 0x16);
        cs[4] = (char) (cs[1] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[5] ^ 0x30);
        cs[2] = (char) (cs[4] ^ 4);
        Checks.requireNonNullParam(source, new String(cs).intern());
        char[] cs1 = new char[16];
        cs1[6] = (char) (0xe5b ^ 0xe38);
        cs1[1] = (char) (cs1[6] ^ 6);
        cs1[11] = (char) (cs1[6] ^ 0x15);
        cs1[15] = (char) (cs1[1] ^ 0x17);
        cs1[14] = (char) (cs1[1] ^ 0);
        cs1[0] = (char) (cs1[1] ^ 0x17);
        cs1[12] = (char) (cs1[15] ^ 0x1b);
        cs1[8] = (char) (cs1[1] ^ 0x35);
        cs1[9] = (char) (cs1[1] ^ 0x17);
        cs1[7] = (char) (cs1[1] ^ 0);
        cs1[13] = (char) (cs1[0] ^ 0x16);
        cs1[10] = (char) (cs1[9] ^ 0x1d);
        cs1[3] = (char) (cs1[11] ^ 0x19);
        cs1[5] = (char) (cs1[14] ^ 0x17);
        cs1[4] = (char) (cs1[6] ^ 0x16);
        cs1[2] = (char) (cs1[4] ^ 6);
        Checks.requireNonNullParam(transformer, new String(cs1).intern());
        char[] cs2 = new char[4];
        cs2[0] = (char) (0x375d ^ 0x372b);
        cs2[2] = (char) (cs2[0] ^ 0x13);
        cs2[1] = (char) (cs2[0] ^ 0x1f);
        cs2[3] = (char) (cs2[2] ^ 0x12);
        Checks.requireNonNullParam(sink, new String(cs2).intern());

        this.source = source;
        this.transformer = transformer;
        this.sink = sink;

        this.items = new ArrayList();
    }

    //
    // Overrides StateHolder
    //

    @Override
    public final void onReset() {
        ItemHolder source = this.source;

        // Binding happens before the items are read, with false as the second argument.
        bind(
                new SortDepotsTitleSetter(this),
                false);

        // The list built here is what both the field and the sink receive.
        ArrayList items = ListUtils.toArrayList(source.getItems());
        this.items = items;

        // The sink is given the same list reference that was just stored in items.
        sink.setItems(items);
    }
}
