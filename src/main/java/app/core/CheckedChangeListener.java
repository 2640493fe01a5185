/*
 * Handles checked-state changes from a compound button for a CheckedItems.CheckedChangeHolder
 * given at construction; each change first null-checks that owner and then reads the listener of
 * the holder's item.
 */
package app.core;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    /**
     * Typed as CheckedChangeOwner, but the constructor only accepts a CheckedChangeHolder, so the
     * cast in onCheckedChanged holds for every instance.
     */
    public final CheckedChangeOwner owner;

    public CheckedChangeListener(final CheckedItems.CheckedChangeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton callbackArg0, final boolean callbackArg1) {
        // Assembles the message text used by the owner null check below.
        char[] chars = new char[18];
        chars[2] = (char) (0x4cd6 ^ 0x4cb8);
        chars[16] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[2] ^ 0x22);
        chars[3] = (char) (chars[2] ^ 0x2d);
        chars[11] = (char) (chars[3] ^ 0x2a);
        chars[5] = (char) (chars[11] ^ 8);
        chars[13] = (char) (chars[10] ^ 0x38);
        chars[7] = (char) (chars[3] ^ 0x24);
        chars[9] = (char) (chars[7] ^ 3);
        chars[0] = (char) (chars[10] ^ 0x68);
        chars[8] = (char) (chars[9] ^ 1);
        chars[15] = (char) (chars[5] ^ 0xf);
        chars[6] = (char) (chars[3] ^ 0x2d);
        chars[17] = (char) (chars[15] ^ 0x1c);
        chars[12] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[7] ^ 8);
        chars[4] = (char) (chars[6] ^ 6);
        chars[14] = (char) (chars[0] ^ 0x41);
        final String name = new String(chars).intern();
        final CheckedChangeOwner owner = this.owner;
        Checks.requireNonNullParam(owner, name);
        ((CheckedItems.CheckedChangeHolder) owner).item.listener.getClass();
        throw null;
    }
}
