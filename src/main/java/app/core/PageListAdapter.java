package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

/**
 * Binds LabelSource items to image/title/subtitle/detail rows. The click callback is fixed at
 * construction and may be null.
 */
public abstract class PageListAdapter extends ItemsAdapter {

    public final Combiner<? super LabelSource, ? super Integer, Defaults2> onItemClick;

    public PageListAdapter(final Combiner listener) {
        super();
        this.onItemClick = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup recyclerView, final int n) {
        char[] cs = new char[6];
        cs[3] = (char) (0xffffc276 ^ 0xffffc213);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[0] = (char) (cs[4] ^ 0x1e);
        cs[2] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[5] = (char) (cs[4] ^ 0x1a);
        Checks.requireNonNullParam(recyclerView, new String(cs).intern());
        final View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.nbf_default_list_item_image_title_subtitle_detail_text, recyclerView, false);
        Checks.checkNotNull(inflate);
        return new NbfListItemHolder(inflate);
    }

    /**
     * Every optional view has its visibility set on each bind. A recycled holder therefore never
     * shows the image, message or detail of a previous item.
     */
    @Override
    public final void bindItem(final RecyclerView.ViewHolder holder, final Object o, final int n) {
        final NbfListItemHolder nbfListItemHolder = (NbfListItemHolder)holder;
        final LabelSource labelSource = (LabelSource)o;
        char[] cs = new char[4];
        cs[1] = (char) (0x2e4a ^ 0x2e3e);
        cs[3] = (char) (cs[1] ^ 0x19);
        cs[2] = (char) (cs[3] ^ 8);
        cs[0] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(labelSource, new String(cs).intern());
        final ServiceFactory5 binding = nbfListItemHolder.binding;
        // Only the type is narrowed here. The value is still used through the View type.
        final View imageView = binding.storeProvider;
        char[] cs1 = new char[16];
        cs1[4] = (char) (0x765 ^ 0x70c);
        cs1[1] = (char) (cs1[4] ^ 0xb);
        cs1[6] = (char) (cs1[1] ^ 0x16);
        cs1[3] = (char) (cs1[1] ^ 0x2e);
        cs1[9] = (char) (cs1[6] ^ 0x11);
        cs1[11] = (char) (cs1[9] ^ 0x2c);
        cs1[5] = (char) (cs1[9] ^ 0x16);
        cs1[8] = (char) (cs1[1] ^ 0x16);
        cs1[15] = (char) (cs1[11] ^ 0x2c);
        cs1[12] = (char) (cs1[6] ^ 0x19);
        cs1[2] = (char) (cs1[1] ^ 4);
        cs1[7] = (char) (cs1[5] ^ 0x3a);
        cs1[0] = (char) (cs1[8] ^ 0x1a);
        cs1[13] = (char) (cs1[5] ^ 0x12);
        cs1[14] = (char) (cs1[0] ^ 9);
        cs1[10] = (char) (cs1[6] ^ 0x19);
        Checks.checkNotNullNamed(imageView, new String(cs1).intern());
        // The image shows only for a positive code, which is
        // used as a drawable resource id.
        imageView.setVisibility((labelSource.code() > 0) ? View.VISIBLE : View.GONE);
        if (labelSource.code() > 0) {
            binding.storeProvider.setImageResource(labelSource.code());
        }
        binding.cacheProvider.setText(labelSource.title());
        final TextView clockProvider = binding.clockProvider;
        char[] cs2 = new char[27];
        cs2[12] = (char) (0x148d ^ 0x14f8);
        cs2[26] = (char) (cs2[12] ^ 2);
        cs2[5] = (char) (cs2[12] ^ 6);
        cs2[23] = (char) (cs2[12] ^ 0x23);
        cs2[20] = (char) (cs2[23] ^ 0x33);
        cs2[15] = (char) (cs2[12] ^ 0x1c);
        cs2[22] = (char) (cs2[20] ^ 0x11);
        cs2[1] = (char) (cs2[23] ^ 0x34);
        cs2[6] = (char) (cs2[1] ^ 0x16);
        cs2[16] = (char) (cs2[26] ^ 3);
        cs2[24] = (char) (cs2[5] ^ 0x1a);
        cs2[2] = (char) (cs2[16] ^ 0x12);
        cs2[9] = (char) (cs2[16] ^ 0x11);
        cs2[18] = (char) (cs2[22] ^ 0x11);
        cs2[17] = (char) (cs2[18] ^ 9);
        cs2[11] = (char) (cs2[9] ^ 0x36);
        cs2[19] = (char) (cs2[22] ^ 0x20);
        cs2[14] = (char) (cs2[16] ^ 0x20);
        cs2[10] = (char) (cs2[9] ^ 8);
        cs2[4] = (char) (cs2[10] ^ 4);
        cs2[25] = (char) (cs2[10] ^ 8);
        cs2[0] = (char) (cs2[4] ^ 7);
        cs2[8] = (char) (cs2[26] ^ 3);
        cs2[13] = (char) (cs2[4] ^ 0xb);
        cs2[7] = (char) (cs2[16] ^ 0x3d);
        cs2[3] = (char) (cs2[8] ^ 0x38);
        cs2[21] = (char) (cs2[18] ^ 0x1d);
        Checks.checkNotNullNamed(clockProvider, new String(cs2).intern());
        // This view is hidden when the message is null. The old text is not cleared, but it cannot
        // be seen.
        clockProvider.setVisibility((labelSource.message() != null) ? View.VISIBLE : View.GONE);
        final CharSequence message = labelSource.message();
        if (message != null) {
            clockProvider.setText(message);
        }
        final TextView settingsProvider = binding.settingsProvider;
        char[] cs3 = new char[25];
        cs3[11] = (char) (0xffffa3d2 ^ 0xffffa396);
        cs3[4] = (char) (cs3[11] ^ 0x2d);
        cs3[22] = (char) (cs3[4] ^ 0);
        cs3[14] = (char) (cs3[22] ^ 8);
        cs3[9] = (char) (cs3[14] ^ 4);
        cs3[10] = (char) (cs3[9] ^ 8);
        cs3[24] = (char) (cs3[14] ^ 0x16);
        cs3[12] = (char) (cs3[24] ^ 0x12);
        cs3[1] = (char) (cs3[11] ^ 0x26);
        cs3[18] = (char) (cs3[10] ^ 8);
        cs3[19] = (char) (cs3[12] ^ 0x1d);
        cs3[23] = (char) (cs3[12] ^ 0);
        cs3[7] = (char) (cs3[14] ^ 0x28);
        cs3[6] = (char) (cs3[12] ^ 0x11);
        cs3[17] = (char) (cs3[23] ^ 0x31);
        cs3[3] = (char) (cs3[12] ^ 0x29);
        cs3[8] = (char) (cs3[14] ^ 0x15);
        cs3[13] = (char) (cs3[10] ^ 0x19);
        cs3[16] = (char) (cs3[18] ^ 9);
        cs3[21] = (char) (cs3[3] ^ 0x1a);
        cs3[2] = (char) (cs3[23] ^ 3);
        cs3[15] = (char) (cs3[18] ^ 0xc);
        cs3[0] = (char) (cs3[12] ^ 0xb);
        cs3[5] = (char) (cs3[3] ^ 0x3f);
        cs3[20] = (char) (cs3[8] ^ 0);
        Checks.checkNotNullNamed(settingsProvider, new String(cs3).intern());
        // The detail line follows the same rule: it is shown only when detail() is non-null.
        settingsProvider.setVisibility((labelSource.detail() != null) ? View.VISIBLE : View.GONE);
        final CharSequence detail = labelSource.detail();
        if (detail != null) {
            settingsProvider.setText(detail);
        }
        // The field is final, so an adapter either sets a listener on every row or on none. A
        // recycled row never keeps a listener from another adapter.
        final Combiner<? super LabelSource, ? super Integer, Defaults2> onItemClick = this.onItemClick;
        if (onItemClick != null) {
            // The listener captures the item and the bind-time position n. If items move without a
            // rebind, the click reports the old position.
            nbfListItemHolder.itemView.setOnClickListener(new ItemClickListener2(onItemClick, labelSource, n));
        }
    }
}
