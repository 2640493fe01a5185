/*
 * Adapts a list of TitledItem objects to a RecyclerView, one row per item, showing the title, the
 * id and an icon. onCreateViewHolder inflates layoutRes and wraps the view in a ContactViewHolder,
 * which finds its three child views once. onBindViewHolder then fills those views from the item at
 * the given position and attaches a click listener built from this adapter and that item. The list
 * and the click transformer are kept by reference in final fields, so every count and bind reads
 * the list as it is at that moment.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class ContactListAdapter extends RecyclerView.Adapter {
    /**
     * Layout inflated for every row; it must contain the three ids that ContactViewHolder looks
     * up, or row creation fails its null checks.
     */
    public final int layoutRes;
    /**
     * Stored as passed, not copied; getItemCount and onBindViewHolder read it directly, so its
     * elements must be TitledItem instances.
     */
    public final List<TitledItem> items;
    /**
     * Not read by the shown methods; each row's ClickDispatcher3 receives this adapter and can
     * reach it from there.
     */
    public final Transformer<? super TitledItem, Defaults2> onItemClick;

    /**
     * Only items is checked for null; a null onItemClick is stored as is.
     */
    public ContactListAdapter(int layoutRes, List items, Transformer<? super TitledItem, Defaults2> onItemClick) {
        // Builds the name string handed to the null check below; arr[0] comes from a constant and
        // each later element is XORed from an element already set, so the assignment order cannot
        // be changed.
        char[] arr = new char[7];
        arr[0] = (char) (0xfffffc0c ^ 0xfffffc68);
        arr[2] = (char) (arr[0] ^ 0x10);
        arr[1] = (char) (arr[2] ^ 0x15);
        arr[6] = (char) (arr[0] ^ 0x10);
        arr[3] = (char) (arr[0] ^ 0x05);
        arr[4] = (char) (arr[3] ^ 0x32);
        arr[5] = (char) (arr[0] ^ 0x01);
        String str = new String(arr).intern();
        // Runs before any field is assigned, so a null list stops construction without leaving a
        // half-built adapter.
        Checks.requireNonNullParam(items, str);
        this.layoutRes = layoutRes;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero and shows no rows.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast holds because onCreateViewHolder only ever returns ContactViewHolder instances.
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        // RecyclerView passes an index from 0 to getItemCount() - 1, so the list must not shrink
        // without the adapter being notified.
        TitledItem item = items.get(index);
        String title = item.getTitle();
        viewHolder.titleView.setText(title);
        // The second line of the row shows the item's id; TitledItem supplies no separate
        // subtitle.
        String id = item.getId();
        viewHolder.subtitleView.setText(id);
        ImageResult icon = item.getIcon();
        // An icon of any other type, or null, clears the image so a recycled row does not keep
        // the previous item's picture.
        if (icon instanceof ImageResult.Index) {
            ImageView view = viewHolder.iconView;
            // For the Index case the stored int is treated as a drawable resource id.
            view.setImageResource(((ImageResult.Index) icon).index);
        } else if (icon instanceof ImageResult.BitmapImage) {
            ImageView view2 = viewHolder.iconView;
            view2.setImageBitmap(((ImageResult.BitmapImage) icon).bitmap);
        } else {
            viewHolder.iconView.setImageDrawable(null);
        }
        // A new listener is attached on every bind and replaces the one left by the row's previous
        // item, so clicking a recycled row reports the item now shown in it.
        ClickDispatcher3 listener = new ClickDispatcher3(0, this, item);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // Builds the name string for the parent null check in the same way: one constant seed,
        // then XORs of elements already set.
        char[] arr = new char[9];
        arr[0] = (char) (0xffffd91e ^ 0xffffd968);
        arr[4] = (char) (arr[0] ^ 0x31);
        arr[6] = (char) (arr[4] ^ 0x28);
        arr[5] = (char) (arr[6] ^ 0x1d);
        arr[2] = (char) (arr[6] ^ 0x0a);
        arr[8] = (char) (arr[6] ^ 0x1f);
        arr[7] = (char) (arr[5] ^ 0x07);
        arr[3] = (char) (arr[7] ^ 0x02);
        arr[1] = (char) (arr[5] ^ 0x1b);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(parent, str);
        // Passing parent with attachToRoot false lets the layout's root get layout params for that
        // parent, while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        // Builds the four-character name used in the null check on the inflated view.
        char[] arr2 = new char[4];
        arr2[3] = (char) (0xffffbc65 ^ 0xffffbc12);
        arr2[2] = (char) (arr2[3] ^ 0x12);
        arr2[0] = (char) (arr2[3] ^ 0x01);
        arr2[1] = (char) (arr2[2] ^ 0x0c);
        String itemViewText = new String(arr2).intern();
        // Rejects a null result before it reaches the ViewHolder constructor.
        Checks.checkNotNullNamed(view, itemViewText);
        return new ContactViewHolder(view);
    }

    /**
     * Holds the row's title, subtitle and icon views, looked up once when the row is created, so
     * binding never searches the hierarchy.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView iconView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the layout has no view with this id; the check below
            // then fails at creation time instead of at the first bind.
            View titleViewRaw = itemView.findViewById(R.id.supportViewHolderTitle);
            // Builds the 46-character name for the title null check; index 13 comes from a
            // constant and every other index is XORed from one assigned before it.
            char[] titleChars = new char[46];
            titleChars[13] = (char) (0xffffeabd ^ 0xffffeaff);
            titleChars[35] = (char) (titleChars[13] ^ 0x2d);
            titleChars[4] = (char) (titleChars[13] ^ 0x6c);
            titleChars[22] = (char) (titleChars[35] ^ 0x41);
            titleChars[19] = (char) (titleChars[35] ^ 0x41);
            titleChars[9] = (char) (titleChars[19] ^ 0x78);
            titleChars[25] = (char) (titleChars[4] ^ 0x5e);
            titleChars[18] = (char) (titleChars[13] ^ 0x10);
            titleChars[7] = (char) (titleChars[18] ^ 0x3c);
            titleChars[16] = (char) (titleChars[4] ^ 0x4a);
            titleChars[31] = (char) (titleChars[35] ^ 0x06);
            titleChars[41] = (char) (titleChars[4] ^ 0x47);
            titleChars[15] = (char) (titleChars[13] ^ 0x0b);
            titleChars[27] = (char) (titleChars[35] ^ 0x00);
            titleChars[36] = (char) (titleChars[19] ^ 0x42);
            titleChars[38] = (char) (titleChars[22] ^ 0x4b);
            titleChars[0] = (char) (titleChars[9] ^ 0x20);
            titleChars[12] = (char) (titleChars[25] ^ 0x07);
            titleChars[32] = (char) (titleChars[9] ^ 0x33);
            titleChars[17] = (char) (titleChars[16] ^ 0x4c);
            titleChars[3] = (char) (titleChars[27] ^ 0x18);
            titleChars[21] = (char) (titleChars[3] ^ 0x13);
            titleChars[30] = (char) (titleChars[41] ^ 0x3f);
            titleChars[10] = (char) (titleChars[18] ^ 0x3b);
            titleChars[28] = (char) (titleChars[16] ^ 0x16);
            titleChars[20] = (char) (titleChars[12] ^ 0x1e);
            titleChars[5] = (char) (titleChars[30] ^ 0x30);
            titleChars[44] = (char) (titleChars[30] ^ 0x33);
            titleChars[26] = (char) (titleChars[36] ^ 0x1c);
            titleChars[39] = (char) (titleChars[41] ^ 0x1b);
            titleChars[40] = (char) (titleChars[13] ^ 0x16);
            titleChars[43] = (char) (titleChars[20] ^ 0x05);
            titleChars[33] = (char) (titleChars[17] ^ 0x5f);
            titleChars[24] = (char) (titleChars[31] ^ 0x1c);
            titleChars[8] = (char) (titleChars[36] ^ 0x08);
            titleChars[34] = (char) (titleChars[17] ^ 0x60);
            titleChars[23] = (char) (titleChars[31] ^ 0x1a);
            titleChars[2] = (char) (titleChars[23] ^ 0x16);
            titleChars[14] = (char) (titleChars[43] ^ 0x15);
            titleChars[45] = (char) (titleChars[31] ^ 0x40);
            titleChars[37] = (char) (titleChars[10] ^ 0x0d);
            titleChars[42] = (char) (titleChars[25] ^ 0x04);
            titleChars[6] = (char) (titleChars[28] ^ 0x1b);
            titleChars[29] = (char) (titleChars[33] ^ 0x03);
            titleChars[1] = (char) (titleChars[32] ^ 0x0c);
            titleChars[11] = (char) (titleChars[3] ^ 0x12);
            String titleViewText = new String(titleChars).intern();
            Checks.checkNotNullNamed(titleViewRaw, titleViewText);
            // If the view with this id is not a TextView, this cast throws ClassCastException.
            this.titleView = (TextView) titleViewRaw;

            // Same lookup, check and cast for the subtitle view, which must also be a TextView.
            View subtitleViewRaw = itemView.findViewById(R.id.supportViewHolderSubTitle);
            // Builds the 49-character name for the subtitle check, starting at index 23 and
            // deriving each other index from one already set.
            char[] subtitleChars = new char[49];
            subtitleChars[23] = (char) (0xffffd58e ^ 0xffffd5fd);
            subtitleChars[42] = (char) (subtitleChars[23] ^ 0x11);
            subtitleChars[10] = (char) (subtitleChars[42] ^ 0x0b);
            subtitleChars[40] = (char) (subtitleChars[42] ^ 0x31);
            subtitleChars[8] = (char) (subtitleChars[40] ^ 0x37);
            subtitleChars[21] = (char) (subtitleChars[42] ^ 0x06);
            subtitleChars[39] = (char) (subtitleChars[23] ^ 0x01);
            subtitleChars[14] = (char) (subtitleChars[10] ^ 0x10);
            subtitleChars[22] = (char) (subtitleChars[21] ^ 0x4a);
            subtitleChars[5] = (char) (subtitleChars[39] ^ 0x14);
            subtitleChars[34] = (char) (subtitleChars[21] ^ 0x2c);
            subtitleChars[33] = (char) (subtitleChars[40] ^ 0x24);
            subtitleChars[7] = (char) (subtitleChars[39] ^ 0x1c);
            subtitleChars[25] = (char) (subtitleChars[42] ^ 0x12);
            subtitleChars[4] = (char) (subtitleChars[40] ^ 0x7d);
            subtitleChars[27] = (char) (subtitleChars[23] ^ 0x1c);
            subtitleChars[45] = (char) (subtitleChars[34] ^ 0x3c);
            subtitleChars[44] = (char) (subtitleChars[21] ^ 0x0d);
            subtitleChars[11] = (char) (subtitleChars[4] ^ 0x4b);
            subtitleChars[12] = (char) (subtitleChars[11] ^ 0x12);
            subtitleChars[9] = (char) (subtitleChars[39] ^ 0x24);
            subtitleChars[18] = (char) (subtitleChars[25] ^ 0x22);
            subtitleChars[48] = (char) (subtitleChars[25] ^ 0x59);
            subtitleChars[3] = (char) (subtitleChars[23] ^ 0x04);
            subtitleChars[36] = (char) (subtitleChars[23] ^ 0x1f);
            subtitleChars[24] = (char) (subtitleChars[27] ^ 0x1a);
            subtitleChars[28] = (char) (subtitleChars[45] ^ 0x06);
            subtitleChars[6] = (char) (subtitleChars[11] ^ 0x0c);
            subtitleChars[41] = (char) (subtitleChars[34] ^ 0x3d);
            subtitleChars[43] = (char) (subtitleChars[48] ^ 0x7d);
            subtitleChars[20] = (char) (subtitleChars[6] ^ 0x00);
            subtitleChars[16] = (char) (subtitleChars[3] ^ 0x13);
            subtitleChars[30] = (char) (subtitleChars[40] ^ 0x05);
            subtitleChars[32] = (char) (subtitleChars[22] ^ 0x4b);
            subtitleChars[2] = (char) (subtitleChars[12] ^ 0x12);
            subtitleChars[0] = (char) (subtitleChars[6] ^ 0x1f);
            subtitleChars[15] = (char) (subtitleChars[21] ^ 0x2d);
            subtitleChars[47] = (char) (subtitleChars[44] ^ 0x0c);
            subtitleChars[38] = (char) (subtitleChars[10] ^ 0x0c);
            subtitleChars[19] = (char) (subtitleChars[44] ^ 0x47);
            subtitleChars[37] = (char) (subtitleChars[4] ^ 0x4a);
            subtitleChars[13] = (char) (subtitleChars[45] ^ 0x36);
            subtitleChars[29] = (char) (subtitleChars[16] ^ 0x10);
            subtitleChars[26] = (char) (subtitleChars[21] ^ 0x14);
            subtitleChars[1] = (char) (subtitleChars[33] ^ 0x1e);
            subtitleChars[17] = (char) (subtitleChars[6] ^ 0x41);
            subtitleChars[35] = (char) (subtitleChars[36] ^ 0x03);
            subtitleChars[31] = (char) (subtitleChars[10] ^ 0x00);
            subtitleChars[46] = (char) (subtitleChars[7] ^ 0x02);
            String subtitleViewText = new String(subtitleChars).intern();
            Checks.checkNotNullNamed(subtitleViewRaw, subtitleViewText);
            this.subtitleView = (TextView) subtitleViewRaw;

            // Same lookup, check and cast for the icon view, which must be an ImageView.
            View iconViewRaw = itemView.findViewById(R.id.supportViewHolderContactIcon);
            // Builds the 50-character name for the icon check, starting at index 27 and deriving
            // each other index from one already set.
            char[] iconChars = new char[50];
            iconChars[27] = (char) (0x4800 ^ 0x4874);
            iconChars[42] = (char) (iconChars[27] ^ 0x15);
            iconChars[18] = (char) (iconChars[42] ^ 0x33);
            iconChars[35] = (char) (iconChars[27] ^ 0x10);
            iconChars[11] = (char) (iconChars[35] ^ 0x01);
            iconChars[46] = (char) (iconChars[18] ^ 0x31);
            iconChars[39] = (char) (iconChars[18] ^ 0x3d);
            iconChars[26] = (char) (iconChars[35] ^ 0x16);
            iconChars[21] = (char) (iconChars[26] ^ 0x16);
            iconChars[33] = (char) (iconChars[39] ^ 0x00);
            iconChars[8] = (char) (iconChars[21] ^ 0x00);
            iconChars[48] = (char) (iconChars[42] ^ 0x0f);
            iconChars[45] = (char) (iconChars[11] ^ 0x2c);
            iconChars[12] = (char) (iconChars[27] ^ 0x03);
            iconChars[38] = (char) (iconChars[21] ^ 0x27);
            iconChars[40] = (char) (iconChars[48] ^ 0x00);
            iconChars[0] = (char) (iconChars[26] ^ 0x04);
            // This XOR moves the value far outside its range; index 16 applies the same 0x2042 to
            // it, so the two cancel and index 16 ends up equal to index 8.
            iconChars[24] = (char) (iconChars[8] ^ 0x2042);
            iconChars[36] = (char) (iconChars[40] ^ 0x0b);
            iconChars[1] = (char) (iconChars[26] ^ 0x1b);
            iconChars[43] = (char) (iconChars[35] ^ 0x07);
            iconChars[47] = (char) (iconChars[35] ^ 0x0b);
            iconChars[7] = (char) (iconChars[26] ^ 0x1c);
            iconChars[32] = (char) (iconChars[40] ^ 0x26);
            iconChars[17] = (char) (iconChars[45] ^ 0x61);
            iconChars[16] = (char) (iconChars[24] ^ 0x2042);
            iconChars[9] = (char) (iconChars[40] ^ 0x38);
            iconChars[13] = (char) (iconChars[8] ^ 0x26);
            iconChars[15] = (char) (iconChars[32] ^ 0x01);
            iconChars[34] = (char) (iconChars[18] ^ 0x3e);
            iconChars[44] = (char) (iconChars[26] ^ 0x06);
            iconChars[3] = (char) (iconChars[39] ^ 0x18);
            iconChars[49] = (char) (iconChars[48] ^ 0x47);
            iconChars[29] = (char) (iconChars[46] ^ 0x0a);
            iconChars[2] = (char) (iconChars[34] ^ 0x09);
            iconChars[22] = (char) (iconChars[48] ^ 0x40);
            iconChars[6] = (char) (iconChars[38] ^ 0x2a);
            iconChars[5] = (char) (iconChars[43] ^ 0x05);
            iconChars[23] = (char) (iconChars[39] ^ 0x1c);
            iconChars[10] = (char) (iconChars[35] ^ 0x0d);
            iconChars[19] = (char) (iconChars[46] ^ 0x4d);
            iconChars[14] = (char) (iconChars[23] ^ 0x0a);
            iconChars[37] = (char) (iconChars[14] ^ 0x0b);
            iconChars[4] = (char) (iconChars[26] ^ 0x5c);
            iconChars[20] = (char) (iconChars[2] ^ 0x0c);
            iconChars[25] = (char) (iconChars[46] ^ 0x0c);
            iconChars[41] = (char) (iconChars[44] ^ 0x00);
            iconChars[31] = (char) (iconChars[11] ^ 0x12);
            iconChars[28] = (char) (iconChars[14] ^ 0x2f);
            iconChars[30] = (char) (iconChars[11] ^ 0x00);
            String iconViewText = new String(iconChars).intern();
            Checks.checkNotNullNamed(iconViewRaw, iconViewText);
            this.iconView = (ImageView) iconViewRaw;
        }
    }
}
