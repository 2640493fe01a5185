/*
 * Binds a presenter holder to a request configuration. The constructor checks both arguments,
 * stores them, and then copies three of the configuration's values into the holder through its
 * setters.
 */
package app.core;

public final class DepotPresenterBinder extends StateHolder {
    public final RequestConfig3 source;
    public final StreamHolder presenter;

    public DepotPresenterBinder(RequestConfig3 source, StreamHolder holder) {
        super();
        char[] cs = new char[6];
        cs[5] = (char) (0x341 ^ 0x326);
        cs[4] = (char) (cs[5] ^ 0xe);
        cs[1] = (char) (cs[4] ^ 6);
        cs[3] = (char) (cs[4] ^ 0xf);
        cs[0] = (char) (cs[5] ^ 4);
        cs[2] = (char) (cs[0] ^ 0xd);
        // The source is checked before the holder, so when both are null, the source's label is
        // the one reported.
        Checks.requireNonNullParam(source, new String(cs).intern());
        char[] cs1 = new char[4];
        cs1[1] = (char) (0x298b ^ 0x29e2);
        cs1[3] = (char) (cs1[1] ^ 0x1e);
        cs1[0] = (char) (cs1[1] ^ 0x1f);
        cs1[2] = (char) (cs1[3] ^ 0x12);
        Checks.requireNonNullParam(holder, new String(cs1).intern());
        this.source = source;
        this.presenter = holder;

        // The three values are copied into the holder only once, here, in the order buffer, mode,
        // filter; nothing in this class pushes them again later.
        holder.setBuffer(source.request);
        holder.setMode(source.flags);
        holder.setFilter(source.mode);
    }
}
