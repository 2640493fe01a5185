package app.core;

public final class DepotBinder extends StateHolder {

    public final MenuItem2 source;

    public final ActionRowItem target;

    public final boolean expanded;

    /**
     * item.expanded is read before the null checks, so a null item fails on that read.
     */
    public DepotBinder(MenuItem2 item, ActionRowItem row) {
        super();
        expanded = item.expanded;
        char[] chars = new char[6];
        chars[5] = (char)(0xffff9c98 ^ 0xffff9cff);
        chars[1] = (char)(chars[5] ^ 0x08);
        chars[2] = (char)(chars[5] ^ 0x09);
        chars[0] = (char)(chars[5] ^ 0x04);
        chars[3] = (char)(chars[1] ^ 0x09);
        chars[4] = (char)(chars[1] ^ 0x06);
        Checks.requireNonNullParam(item, new String(chars).intern());
        char[] chars1 = new char[4];
        chars1[2] = (char)(0x6835 ^ 0x6850);
        chars1[0] = (char)(chars1[2] ^ 0x13);
        chars1[1] = (char)(chars1[2] ^ 0x0c);
        chars1[3] = (char)(chars1[0] ^ 0x01);
        Checks.requireNonNullParam(row, new String(chars1).intern());
        source = item;
        target = row;
    }

    /**
     * Copies five fields from source to target on each reset. The loading state comes from
     * item.loading at reset time, not from the expanded field captured at construction.
     */
    @Override
    public final void onReset() {
        MenuItem2 item = source;
        String title = item.title;
        ActionRowItem row = target;
        row.setTitle(title);
        // every filler puts the message in subtitle and the button's text in label; the row shows its
        // description (visible when not blank) as the text and its subtitle on the button (onRefresh)
        row.setSubtitle(item.label);
        row.setLoading(item.loading);
        row.setDescription(item.subtitle);
        row.addItem(item.source);
    }
}
