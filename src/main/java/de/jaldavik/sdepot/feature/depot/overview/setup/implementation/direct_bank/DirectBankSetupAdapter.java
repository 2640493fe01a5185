/*
 * Shows a list of direct-bank entries as cards in a RecyclerView and reports taps on them.
 * onCreateViewHolder inflates one card layout and wraps its binding, together with the adapter's
 * callback, in a ViewHolder. onBindViewHolder picks the card's title and provider icon by the
 * item's subtype and sets a click listener that passes the item to that callback. The item list is
 * a public field that starts empty and is replaced from outside. getItemCount reads that list's
 * size.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.core.CardItemBinding;
import app.core.Checks;
import app.core.EmptyList;
import app.core.ProviderIcons;
import app.core.Transformer;
import app.core.Unit;

/**
 * The adapter is declared without a type argument, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and casts it to the nested ViewHolder.
 */
public final class DirectBankSetupAdapter extends RecyclerView.Adapter {

    /**
     * Holds the binding from the most recent onCreateViewHolder call and is overwritten on each
     * call. Binding uses the holder's own binding instead, so each row keeps its own views.
     */
    public CardItemBinding binding;
    /**
     * Handed to every ViewHolder and called with the tapped item. Its Unit result is ignored.
     */
    public final Transformer<DirectBankItem, Unit> callback;
    /**
     * Starting with EmptyList makes getItemCount return 0 until a real list is assigned, so no
     * bind happens before then.
     */
    public List<? extends DirectBankItem> items = EmptyList.INSTANCE;

    public DirectBankSetupAdapter(final Transformer<DirectBankItem, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final DirectBankItem item = (DirectBankItem) this.items.get(position);
        // Builds, character by character, the label that goes to Checks.requireNonNullParam
        // together with item.
        char[] cs = new char[8];
        cs[4] = (char) (0x423c ^ 0x4255);
        cs[0] = (char) (cs[4] ^ 0x19);
        cs[1] = (char) (cs[4] ^ 0x1b);
        cs[5] = (char) (cs[1] ^ 0x16);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[7] = (char) (cs[4] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(item, new String(cs).intern());
        // Bank items get their icon from their own depot type and their title from a string
        // resource. The other two subtypes carry a name and an internBlz value instead.
        final boolean isBank = item instanceof DirectBankItem.BankItem;
        final View itemView = holder.itemView;
        // Builds the label used by the imageView null check in each of the three branches below.
        char[] cs1 = new char[39];
        cs1[32] = (char) (0x709a ^ 0x70fe);
        cs1[0] = (char) (cs1[32] ^ 0);
        cs1[6] = (char) (cs1[32] ^ 1);
        cs1[23] = (char) (cs1[0] ^ 0x10);
        cs1[18] = (char) (cs1[0] ^ 0x37);
        cs1[31] = (char) (cs1[23] ^ 0x1d);
        cs1[37] = (char) (cs1[32] ^ 0xb);
        cs1[26] = (char) (cs1[23] ^ 0x1a);
        cs1[20] = (char) (cs1[18] ^ 0x3f);
        cs1[16] = (char) (cs1[26] ^ 0xb);
        cs1[34] = (char) (cs1[23] ^ 6);
        cs1[11] = (char) (cs1[34] ^ 0);
        cs1[2] = (char) (cs1[0] ^ 0x14);
        cs1[27] = (char) (cs1[23] ^ 0x24);
        cs1[12] = (char) (cs1[27] ^ 0x3f);
        cs1[17] = (char) (cs1[31] ^ 0x1b);
        cs1[8] = (char) (cs1[6] ^ 0x10);
        cs1[38] = (char) (cs1[27] ^ 0x3e);
        cs1[14] = (char) (cs1[16] ^ 0xc);
        cs1[5] = (char) (cs1[20] ^ 0x3f);
        cs1[30] = (char) (cs1[18] ^ 0x25);
        cs1[35] = (char) (cs1[20] ^ 0x25);
        cs1[1] = (char) (cs1[38] ^ 0xb);
        cs1[4] = (char) (cs1[35] ^ 0x3d);
        cs1[10] = (char) (cs1[0] ^ 0x34);
        cs1[33] = (char) (cs1[31] ^ 0xc);
        cs1[15] = (char) (cs1[23] ^ 0x10);
        cs1[36] = (char) (cs1[1] ^ 6);
        cs1[9] = (char) (cs1[36] ^ 0x13);
        cs1[19] = (char) (cs1[14] ^ 0xc);
        cs1[7] = (char) (cs1[2] ^ 4);
        cs1[13] = (char) (cs1[10] ^ 0x26);
        cs1[3] = (char) (cs1[34] ^ 0x1d);
        cs1[24] = (char) (cs1[4] ^ 0x1d);
        cs1[21] = (char) (cs1[0] ^ 1);
        cs1[22] = (char) (cs1[23] ^ 0x17);
        cs1[29] = (char) (cs1[19] ^ 0xa);
        cs1[25] = (char) (cs1[22] ^ 0xc);
        cs1[28] = (char) (cs1[4] ^ 6);
        final String s = new String(cs1).intern();
        final CardItemBinding binding = holder.binding;
        if (isBank) {
            final ImageView imageView = binding.imageView;
            Checks.checkNotNullNamed(imageView, s);
            // The null third argument means no internBlz value is passed for bank items.
            ProviderIcons.setProviderIcon(imageView, item.getDepotType(), null);
            // The resource id is resolved through the item view's context, so the title follows
            // that context's resources.
            final CharSequence text = itemView.getContext().getText(((DirectBankItem.BankItem) item).stringResId);
            binding.titleView.setText(text);
        }
        else if (item instanceof DirectBankItem.BevestorItem) {
            final DirectBankItem.BevestorItem bevestorItem = (DirectBankItem.BevestorItem) item;
            binding.titleView.setText(bevestorItem.name);
            final ImageView imageView = binding.imageView;
            Checks.checkNotNullNamed(imageView, s);
            ProviderIcons.setProviderIcon(imageView, DepotType.BEVESTOR_PRODUCT, bevestorItem.internBlz);
        }
        else if (item instanceof DirectBankItem.DekaConnectPlusItem) {
            final DirectBankItem.DekaConnectPlusItem dekaItem = (DirectBankItem.DekaConnectPlusItem) item;
            binding.titleView.setText(dekaItem.name);
            final ImageView imageView = binding.imageView;
            Checks.checkNotNullNamed(imageView, s);
            ProviderIcons.setProviderIcon(imageView, DepotType.DEKA_CONNECT_PLUS_PRODUCT, dekaItem.internBlz);
        }
        // A new listener is set on every bind and replaces the one from the previous item shown in
        // this recycled view, so a tap always reports the item currently bound.
        itemView.setOnClickListener(clicked -> holder.callback.transform(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType) {
        // Builds the label for the null check on parent.
        char[] cs = new char[6];
        cs[4] = (char) (0xffffabe5 ^ 0xffffab8b);
        cs[5] = (char) (cs[4] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[5] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 2);
        cs[3] = (char) (cs[1] ^ 4);
        Checks.requireNonNullParam(parent, new String(cs).intern());
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        // The parent is still passed so that the layout parameters are resolved against it.
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_depot_setup_provider, parent, false, null);
        // Builds the label for the null check on the inflated binding.
        char[] cs1 = new char[12];
        cs1[6] = (char) (0x74de ^ 0x74bb);
        cs1[7] = (char) (cs1[6] ^ 0x4d);
        cs1[3] = (char) (cs1[7] ^ 0x44);
        cs1[9] = (char) (cs1[7] ^ 6);
        cs1[10] = (char) (cs1[7] ^ 6);
        cs1[2] = (char) (cs1[7] ^ 0x4e);
        cs1[8] = (char) (cs1[6] ^ 0x4b);
        cs1[4] = (char) (cs1[10] ^ 0x4f);
        cs1[11] = (char) (cs1[2] ^ 0x4f);
        cs1[1] = (char) (cs1[4] ^ 0xf);
        cs1[0] = (char) (cs1[11] ^ 0x40);
        cs1[5] = (char) (cs1[1] ^ 0x1a);
        Checks.checkNotNullNamed(inflate, new String(cs1).intern());
        // The binding is stored in the field first and then read back for the two checks below.
        // Both checks throw with message s if the binding is null.
        this.binding = (CardItemBinding) inflate;
        final ViewDataBinding binding = this.binding;
        char[] cs2 = new char[7];
        cs2[0] = (char) (0xffffb02c ^ 0xffffb04e);
        cs2[6] = (char) (cs2[0] ^ 5);
        cs2[1] = (char) (cs2[0] ^ 0xb);
        cs2[2] = (char) (cs2[1] ^ 7);
        cs2[4] = (char) (cs2[0] ^ 0xb);
        cs2[3] = (char) (cs2[0] ^ 6);
        cs2[5] = (char) (cs2[1] ^ 7);
        final String s = new String(cs2).intern();
        if (binding == null) {
            Checks.throwWithMessage(s);
            // Throwing null raises a NullPointerException, so this branch can never fall through
            // even if throwWithMessage returned.
            throw null;
        }
        char[] cs3 = new char[12];
        cs3[4] = (char) (0xffff967f ^ 0xffff9610);
        cs3[2] = (char) (cs3[4] ^ 0x1b);
        cs3[0] = (char) (cs3[2] ^ 0x13);
        cs3[8] = (char) (cs3[0] ^ 0x49);
        cs3[1] = (char) (cs3[0] ^ 2);
        cs3[7] = (char) (cs3[0] ^ 0x4f);
        cs3[10] = (char) (cs3[1] ^ 0x4b);
        cs3[6] = (char) (cs3[0] ^ 0x13);
        cs3[9] = (char) (cs3[6] ^ 0x5a);
        cs3[11] = (char) (cs3[8] ^ 7);
        cs3[3] = (char) (cs3[8] ^ 0x7c);
        cs3[5] = (char) (cs3[9] ^ 0x41);
        final String s2 = new String(cs3).intern();
        // The binding's root view becomes the holder's itemView, which onBindViewHolder later uses
        // for the context and the click listener.
        final View view = binding.getRoot();
        Checks.checkNotNullNamed(view, s2);
        final CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        final Transformer<DirectBankItem, Unit> transformer = this.callback;
        // Each holder keeps the adapter's callback and its own binding, so binding a row needs no
        // view lookups.
        return new ViewHolder(view, transformer, cardItemBinding);
    }

    /**
     * Carries everything a bound row needs: its card binding and the callback to call on a tap.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The adapter does not override getItemViewType, so every row uses the default type 0,
         * matching this constant.
         */
        public static final int VIEW_TYPE;
        public final Transformer<DirectBankItem, Unit> callback;
        public final CardItemBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public ViewHolder(final View view, final Transformer<? super DirectBankItem, Unit> callback, final CardItemBinding binding)
        {
            super(view);
            // Builds the label for the callback null check. The binding argument is stored without
            // a check.
            char[] cs = new char[15];
            cs[6] = (char) (0xffffbf7f ^ 0xffffbf14);
            cs[11] = (char) (cs[6] ^ 2);
            cs[13] = (char) (cs[6] ^ 0xe);
            cs[10] = (char) (cs[6] ^ 0x1d);
            cs[2] = (char) (cs[11] ^ 0x2a);
            cs[4] = (char) (cs[2] ^ 0x2a);
            cs[9] = (char) (cs[11] ^ 6);
            cs[14] = (char) (cs[11] ^ 0x1b);
            cs[8] = (char) (cs[6] ^ 0x19);
            cs[0] = (char) (cs[11] ^ 6);
            cs[7] = (char) (cs[2] ^ 0x13);
            cs[12] = (char) (cs[2] ^ 0x27);
            cs[3] = (char) (cs[13] ^ 9);
            cs[1] = (char) (cs[12] ^ 0xa);
            cs[5] = (char) (cs[0] ^ 0xc);
            Checks.requireNonNullParam(callback, new String(cs).intern());
            this.callback = (Transformer<DirectBankItem, Unit>) callback;
            this.binding = binding;
        }
    }
}
