/*
 * Holds the request config, connection listener and preference sink for an item, and pushes the
 * config into the sink when constructed. The constructor checks all three arguments for null,
 * stores them, and seeds state3 from ChipSelectionState.provider's default. It then sets the
 * sink's listener from config.filter, removes config.keyword, sets a flag for config.locale based
 * on whether sortOrder starts with a fixed four-character prefix, and adds config.region.
 */
package app.core;

/**
 * Class to keep item state.
 */
public final class ItemState extends StateHolder {
    public final RequestConfig2 config;
    public final ConnectionHandler2 listener;
    public final PreferenceStore4 sink;
    /**
     * state3 is the only field that is not final; it starts at the provider's default.
     */
    public ChipSelectionState state3;

    public ItemState(RequestConfig2 config, ConnectionHandler2 listener, PreferenceStore4 sink) {
        char[] chars = new char[14];
        chars[1] = (char) (0x6454 ^ 0x643a);
        chars[6] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[0] ^ 0x1d);
        chars[3] = (char) (chars[1] ^ 0xb);
        chars[12] = (char) (chars[5] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0);
        chars[13] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[9] = (char) (chars[7] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 5);
        chars[10] = (char) (chars[13] ^ 0x28);
        chars[11] = (char) (chars[0] ^ 0xd);
        Checks.requireNonNullParam(config, new String(chars).intern());
        char[] chars1 = new char[17];
        chars1[1] = (char) (0x113f ^ 0x115e);
        chars1[2] = (char) (chars1[1] ^ 0x17);
        chars1[7] = (char) (chars1[2] ^ 0x1f);
        chars1[12] = (char) (chars1[1] ^ 4);
        chars1[10] = (char) (chars1[7] ^ 0x3c);
        chars1[14] = (char) (chars1[12] ^ 4);
        chars1[5] = (char) (chars1[7] ^ 8);
        chars1[6] = (char) (chars1[7] ^ 0x1d);
        chars1[11] = (char) (chars1[7] ^ 0x1a);
        chars1[15] = (char) (chars1[11] ^ 0);
        chars1[9] = (char) (chars1[10] ^ 0x3b);
        chars1[16] = (char) (chars1[15] ^ 0x16);
        chars1[3] = (char) (chars1[6] ^ 0x1d);
        chars1[0] = (char) (chars1[2] ^ 0x18);
        chars1[8] = (char) (chars1[11] ^ 0x1c);
        chars1[13] = (char) (chars1[3] ^ 0x2a);
        chars1[4] = (char) (chars1[16] ^ 2);
        Checks.requireNonNullParam(listener, new String(chars1).intern());
        char[] chars2 = new char[4];
        chars2[0] = (char) (0xffff9d9f ^ 0xffff9de9);
        chars2[1] = (char) (chars2[0] ^ 0x1f);
        chars2[2] = (char) (chars2[1] ^ 0xc);
        chars2[3] = (char) (chars2[2] ^ 0x12);
        Checks.requireNonNullParam(sink, new String(chars2).intern());
        this.config = config;
        this.listener = listener;
        this.sink = sink;
        this.state3 = ChipSelectionState.provider.getDefault();
        // The sink is written to only after all three null checks pass, so a null argument leaves
        // the sink untouched.
        sink.setListener(config.filter);
        sink.remove(config.keyword);
        String sortOrder = config.sortOrder;
        char[] chars3 = new char[4];
        chars3[3] = (char) (0x20dc ^ 0x20ac);
        chars3[1] = (char) (chars3[3] ^ 4);
        chars3[2] = (char) (chars3[3] ^ 4);
        chars3[0] = (char) (chars3[3] ^ 0x18);
        // ignoreCase is false, so the prefix match is case-sensitive and decides the second
        // argument to setFlag.
        boolean asc = kotlin.text.StringsKt.startsWith(sortOrder, new String(chars3).intern(), false);
        sink.setFlag(config.locale, asc);
        sink.add(config.region);
    }
}
