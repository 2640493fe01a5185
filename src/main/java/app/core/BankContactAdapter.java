/*
 * Feeds a RecyclerView with one row per bank entry. The public items list is the data source.
 * onCreateViewHolder inflates a row layout, looks up three child views and wraps them with the
 * root in a binding held by BankViewHolder. onBindViewHolder fills that binding from the entry at
 * the given position: name, a provider icon chosen from depot type and bank code, and a bank-code
 * subtitle that is hidden when the code is blank. A click on a row hands the entry and its holder
 * to a ClickDispatcher3.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.Arrays;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so the framework passes plain ViewHolders and
 * onBindViewHolder must cast them back to BankViewHolder.
 */
public final class BankContactAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set; the list is read
     * on every count and bind call.
     */
    public List<BankItem> items = EmptyList.INSTANCE;

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed at 0; onCreateViewHolder ignores its view-type argument, so every row uses this
         * one holder type.
         */
        public static final int viewType = 0;
        public final ContactListItemBinding binding;

        public BankViewHolder(ContactListItemBinding itemBinding) {
            // The binding's container becomes the holder's itemView, the view that RecyclerView
            // attaches and recycles.
            super(itemBinding.container);
            this.binding = itemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        // The cast holds because onCreateViewHolder creates only BankViewHolder instances.
        BankViewHolder bankViewHolder = (BankViewHolder) c0Var;
        // Position i must lie in 0..items.size()-1; a null element fails the check below with a
        // named-parameter error.
        BankItem bankItem = this.items.get(i);
        // Builds at run time the name that the null check reports; the other char arrays in this
        // class do the same for their own checks.
        char[] cArr = new char[11];
        cArr[9] = (char) (0xffff8c84 ^ 0xffff8cf0);
        cArr[10] = (char) (cArr[9] ^ 21);
        cArr[6] = (char) (cArr[9] ^ 0);
        cArr[7] = (char) (cArr[10] ^ 37);
        cArr[8] = (char) (cArr[7] ^ '%');
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[0] = (char) (2 ^ cArr[8]);
        cArr[3] = (char) (cArr[6] ^ 0);
        cArr[5] = (char) (2 ^ cArr[8]);
        cArr[2] = (char) (15 ^ cArr[4]);
        cArr[1] = (char) (cArr[4] ^ 14);
        Checks.requireNonNullParam(bankItem, new String(cArr).intern());
        ContactListItemBinding itemBinding = bankViewHolder.binding;
        // The context comes from the row view, so the subtitle pattern is resolved against that
        // view's resources.
        Context context = itemBinding.container.getContext();
        itemBinding.title.setText(bankItem.name);
        char[] cArr2 = new char[8];
        cArr2[1] = (char) (0x6a00 ^ 0x6a61);
        cArr2[7] = (char) (cArr2[1] ^ 14);
        cArr2[0] = (char) (cArr2[7] ^ 13);
        cArr2[5] = (char) (cArr2[1] ^ 14);
        cArr2[6] = (char) (cArr2[0] ^ 5);
        cArr2[3] = (char) (cArr2[6] ^ '\f');
        cArr2[4] = (char) (cArr2[5] ^ '#');
        cArr2[2] = (char) (cArr2[3] ^ 5);
        String intern = new String(cArr2).intern();
        ImageView imageView = itemBinding.icon;
        Checks.checkNotNullNamed(imageView, intern);
        DepotType depotType = bankItem.depotType;
        String blz = bankItem.blz;
        // The icon depends on both the depot type and the bank code; the code is passed even when
        // it is blank.
        ProviderIcons.setProviderIcon(imageView, depotType, blz);
        // Blank means empty or whitespace only, so a code of "  " hides the subtitle just as ""
        // does.
        if (StringsKt.isBlank(blz)) {
            // GONE rather than INVISIBLE, so the hidden subtitle takes up no space in the row.
            itemBinding.subtitle.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled holder may still be GONE from an earlier row whose
            // code was blank.
            itemBinding.subtitle.setVisibility(View.VISIBLE);
            String string = context.getString(R.string.blz_prefix);
            char[] cArr3 = new char[14];
            cArr3[13] = (char) (0x193b ^ 0x1912);
            cArr3[11] = (char) (cArr3[13] ^ 7);
            cArr3[8] = (char) (cArr3[13] ^ 'N');
            cArr3[2] = (char) (cArr3[11] ^ 'Z');
            cArr3[3] = (char) (cArr3[11] ^ '}');
            cArr3[12] = (char) (cArr3[8] ^ 'I');
            cArr3[5] = (char) (cArr3[11] ^ '\\');
            cArr3[4] = (char) (cArr3[8] ^ 19);
            cArr3[1] = (char) (cArr3[3] ^ '6');
            cArr3[6] = (char) (cArr3[4] ^ 29);
            cArr3[0] = (char) (cArr3[2] ^ 19);
            cArr3[7] = (char) (cArr3[3] ^ '=');
            cArr3[10] = (char) (cArr3[0] ^ 'I');
            cArr3[9] = (char) (cArr3[11] ^ 6);
            Checks.checkNotNullNamed(string, new String(cArr3).intern());
            // The resource string is used as a format pattern with blz as its only argument; for
            // example, a pattern "Code %s" with blz "10020030" yields "Code 10020030".
            String format = String.format(string, Arrays.copyOf(new Object[]{blz}, 1));
            char[] cArr4 = new char[19];
            cArr4[3] = (char) (0x5f24 ^ 0x5f49);
            cArr4[8] = (char) (cArr4[3] ^ 5);
            cArr4[15] = (char) (cArr4[3] ^ 31);
            cArr4[10] = (char) (cArr4[8] ^ 27);
            cArr4[0] = (char) (cArr4[15] ^ 20);
            cArr4[17] = (char) (cArr4[15] ^ 1);
            cArr4[13] = (char) (cArr4[15] ^ 'X');
            cArr4[2] = (char) (cArr4[17] ^ 1);
            cArr4[5] = (char) (cArr4[2] ^ 6);
            cArr4[12] = (char) (cArr4[17] ^ 'S');
            cArr4[1] = (char) (cArr4[5] ^ 27);
            cArr4[6] = (char) (cArr4[12] ^ '\b');
            cArr4[14] = (char) (cArr4[0] ^ 7);
            cArr4[11] = (char) (cArr4[3] ^ 'A');
            cArr4[9] = (char) (cArr4[3] ^ 4);
            cArr4[7] = (char) (cArr4[12] ^ 'T');
            cArr4[4] = (char) (cArr4[17] ^ 18);
            cArr4[18] = (char) (cArr4[7] ^ ']');
            cArr4[16] = (char) (cArr4[9] ^ 14);
            Checks.checkNotNullNamed(format, new String(cArr4).intern());
            itemBinding.subtitle.setText(format);
        }
        // A new listener is attached on every bind, so a recycled row forwards clicks for its
        // current entry rather than the one it was first bound to.
        itemBinding.container.setOnClickListener(new ClickDispatcher3(3, bankItem, bankViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        char[] cArr = new char[6];
        cArr[1] = (char) (0x1385 ^ 0x13e4);
        cArr[5] = (char) (cArr[1] ^ 21);
        cArr[3] = (char) (cArr[1] ^ 4);
        cArr[2] = (char) (cArr[3] ^ 23);
        cArr[0] = (char) (cArr[5] ^ 4);
        cArr[4] = (char) (cArr[5] ^ 26);
        Checks.requireNonNullParam(parent, new String(cArr).intern());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
        // i2 follows the id being looked up, so when a lookup returns null the nested checks fall
        // through with i2 naming the first missing view; if bankLogo and bankName are found but
        // blz is not, i2 ends as R.id.blz.
        int i2 = R.id.bankLogo;
        ImageView imageView2 = (ImageView) AppUtils.findViewInChildren(itemView, R.id.bankLogo);
        if (imageView2 != null) {
            i2 = R.id.bankName;
            TextView textView = (TextView) AppUtils.findViewInChildren(itemView, R.id.bankName);
            if (textView != null) {
                i2 = R.id.blz;
                TextView textView2 = (TextView) AppUtils.findViewInChildren(itemView, R.id.blz);
                if (textView2 != null) {
                    // The inflated root is itself the container, so the layout's root must be a
                    // RelativeLayout or this cast throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) itemView;
                    ContactListItemBinding itemBinding = new ContactListItemBinding(imageView2, textView, textView2, relativeLayout);
                    return new BankViewHolder(itemBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the resource name of i2 is
        // appended to a message prefix built below and thrown as a NullPointerException.
        String resourceName = itemView.getResources().getResourceName(i2);
        char[] cArr2 = new char[31];
        cArr2[3] = (char) (0xffff874f ^ 0xffff873c);
        cArr2[10] = (char) (cArr2[3] ^ 2);
        cArr2[14] = (char) (cArr2[10] ^ 20);
        cArr2[27] = (char) (cArr2[14] ^ 44);
        cArr2[11] = (char) (cArr2[14] ^ 16);
        cArr2[4] = (char) (cArr2[14] ^ '\f');
        cArr2[18] = (char) (cArr2[10] ^ 24);
        cArr2[8] = (char) (cArr2[11] ^ 7);
        cArr2[0] = (char) (cArr2[3] ^ '>');
        cArr2[22] = (char) (cArr2[14] ^ 18);
        cArr2[7] = (char) (cArr2[3] ^ 'S');
        cArr2[13] = (char) (cArr2[10] ^ 3);
        cArr2[26] = (char) (cArr2[7] ^ 0);
        cArr2[24] = (char) (cArr2[8] ^ 6);
        cArr2[29] = (char) (cArr2[14] ^ '_');
        cArr2[15] = (char) (cArr2[10] ^ 21);
        cArr2[12] = (char) (cArr2[10] ^ 24);
        cArr2[20] = (char) (cArr2[14] ^ 18);
        cArr2[17] = (char) (cArr2[24] ^ 2);
        cArr2[30] = (char) (cArr2[10] ^ 'Q');
        cArr2[23] = (char) (cArr2[11] ^ 28);
        cArr2[16] = (char) (cArr2[8] ^ 'R');
        cArr2[5] = (char) (cArr2[16] ^ 'N');
        cArr2[9] = (char) (cArr2[15] ^ 1);
        cArr2[21] = (char) (cArr2[18] ^ 'I');
        cArr2[6] = (char) (cArr2[24] ^ 19);
        cArr2[1] = (char) (cArr2[18] ^ 0);
        cArr2[28] = (char) (cArr2[0] ^ '\t');
        cArr2[25] = (char) (cArr2[1] ^ 1);
        cArr2[2] = (char) (cArr2[25] ^ 27);
        cArr2[19] = (char) (cArr2[6] ^ 2);
        throw new NullPointerException(new String(cArr2).intern().concat(resourceName));
    }
}
