/*
 * Keeps an item view and, when bound to a ValueKey2, lets that page's source set up the view; any
 * other SessionSource2 leaves the view untouched.
 */
package app.core;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder {

    public final View itemView;

    public ItemViewHolder(final View itemView) {
        super(itemView);
        char[] itemViewName = new char[4];
        itemViewName[3] = (char) (0xffffca49 ^ 0xffffca3e);
        itemViewName[2] = (char) (itemViewName[3] ^ 0x12);
        itemViewName[1] = (char) (itemViewName[2] ^ 0xc);
        itemViewName[0] = (char) (itemViewName[2] ^ 0x13);
        // A null item view is rejected before it is stored; the name built just above is the label
        // passed to the check.
        Checks.requireNonNullParam(itemView, new String(itemViewName).intern());
        this.itemView = itemView;
    }

    @Override
    public void bind(final SessionSource2 source) {
        if (source instanceof ValueKey2) {
            final ValueKey2 page = (ValueKey2) source;
            page.source.setupViews(itemView);
        }
    }
}
