/*
 * Exposes a ViewGroup's children as an ElementIterable by delegating each iterator() call to the
 * androidx ViewGroupKt iterator.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements ElementIterable<View> {
    public final ViewGroup group;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Iterator<View> iterator() {
        // A fixed 6-character string is built and passed with the group to
        // Checks.requireNonNullParam before the iterator is created.
        char[] chars = new char[6];
        chars[2] = (char) (0x7d92 ^ 0x7dfa);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x4f);
        chars[3] = (char) (chars[0] ^ 0x55);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 0x57);
        String key = new String(chars).intern();
        ViewGroup group = this.group;
        Checks.requireNonNullParam(group, key);
        return androidx.core.view.ViewGroupKt.iterator(group);
    }

}
