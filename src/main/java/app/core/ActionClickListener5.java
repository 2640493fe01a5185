/*
 * Click handler tied to one list position: on click it checks that its owner is non-null, then
 * asks the owner to select that position unless the owner reports being locked.
 */
package app.core;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {

    public final SelectionTracker owner;

    public final int position;

    public ActionClickListener5(SelectionTracker owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Builds the name given to the null check from a fixed char table; slot 5 is the seed and
        // each later slot is an XOR of one set earlier, so the assignment order matters.
        char[] buf = new char[8];
        buf[5] = (char) (0xffffb608 ^ 0xffffb663);
        buf[1] = (char) (buf[5] ^ 0x1f);
        buf[0] = (char) (buf[1] ^ 0x50);
        buf[4] = (char) (buf[1] ^ 0x17);
        buf[6] = (char) (buf[0] ^ 0x41);
        buf[3] = (char) (buf[6] ^ 0x4);
        buf[7] = (char) (buf[4] ^ 0x11);
        buf[2] = (char) (buf[5] ^ 0x19);
        String name = new String(buf).intern();
        Objects2.checkNotNull(this.owner, name);
        final SelectionTracker owner = this.owner;
        // While the owner is locked, selectItem is not called.
        if (!owner.isLocked())
            owner.selectItem(this.position);
    }
}
