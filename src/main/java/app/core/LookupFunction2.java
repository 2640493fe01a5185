/*
 * Maps a LongIntPair to a Long. It builds a LookupAction from the pair and the store, runs it
 * through the store's database execute call, and returns the result.
 */
package app.core;

public final class LookupFunction2 extends BaseLambda implements Transformer {
    public final SqliteIdStore source;

    public LookupFunction2(SqliteIdStore store) {
        super(1);
        this.source = store;
    }

    @Override
    public final Object transform(Object input) {
        LongIntPair origin = (LongIntPair) input;
        char[] paramChars = new char[7];
        paramChars[0] = (char) (0xffffe8ff ^ 0xffffe88c);
        paramChars[2] = (char) (paramChars[0] ^ 1);
        paramChars[3] = (char) (paramChars[2] ^ 6);
        paramChars[5] = (char) (paramChars[3] ^ 0x1a);
        paramChars[1] = (char) (paramChars[0] ^ 0x1c);
        paramChars[4] = (char) (paramChars[1] ^ 6);
        paramChars[6] = (char) (paramChars[2] ^ 0x15);
        // Fails on a null input before the database is touched.
        Checks.requireNonNullParam(origin, (new String(paramChars)).intern());
        SqliteIdStore store = this.source;
        return (Long) store.database.execute(new LookupAction(origin, store));
    }
}
