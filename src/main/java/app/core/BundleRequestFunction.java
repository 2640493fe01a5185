/*
 * A one-argument callback that, given a non-null entry, sets the shared holder's flag and passes
 * the stored destination and bundle, with the entry, to the listener.
 */
package app.core;

import android.os.Bundle;

public final class BundleRequestFunction extends we2 implements Transformer {
    public final bj3 flagHolder;
    public final ItemClickListener listener;
    public final cv2 destination;
    public final Bundle bundle;

    public BundleRequestFunction(bj3 flagHolder, ItemClickListener listener, cv2 destination, Bundle bundle) {
        super(1);
        this.flagHolder = flagHolder;
        this.listener = listener;
        this.destination = destination;
        this.bundle = bundle;
    }

    @Override
    public final Object transform(Object obj) {
        gu2 entry = (gu2) obj;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffbef0 ^ 0xffffbe84);
        chars[0] = (char) (chars[1] ^ 0x1d);
        // Fails on a null entry before the flag or listener is touched.
        Checks.requireNonNullParam(entry, new String(chars).intern());
        // Set before notifying the listener, so the flag already reads true inside onItemClick.
        this.flagHolder.s = true;
        this.listener.onItemClick(this.destination, this.bundle, entry, EmptyLists.EMPTY);
        return Defaults2.INSTANCE;
    }
}
