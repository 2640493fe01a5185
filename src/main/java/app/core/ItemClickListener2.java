/*
 * Click listener that forwards a fixed item and its index to a Combiner. Both references are
 * checked for null on every click before Combiner.apply is called.
 */
package app.core;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int idx;
    public final Combiner self;
    public final LabelSource item;

    public ItemClickListener2(Combiner self, LabelSource item, int idx) {
        this.self = self;
        this.item = item;
        this.idx = idx;
    }

    @Override
    public final void onClick(View v) {
        // The parameter name for the null check is rebuilt from this XOR-derived table on each
        // click; every slot depends on slot 6.
        char[] chars = new char[9];
        chars[6] = (char) (0xffffd33f ^ 0xffffd351);
        chars[1] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[3] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x50);
        chars[5] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[6] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0x1b);
        String message = new String(chars).intern();
        Combiner h = this.self;
        // self is checked before item, so when both are null the failure names self.
        Checks.requireNonNullParam(h, message);
        char[] chars2 = new char[5];
        chars2[4] = (char) (0x249b ^ 0x24f6);
        chars2[0] = (char) (chars2[4] ^ 0x49);
        chars2[2] = (char) (chars2[4] ^ 0x19);
        chars2[1] = (char) (chars2[2] ^ 0x1d);
        chars2[3] = (char) (chars2[2] ^ 0x11);
        String message2 = new String(chars2).intern();
        LabelSource i = this.item;
        Checks.requireNonNullParam(i, message2);
        h.apply(i, idx);
    }
}
