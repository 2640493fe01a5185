/*
 * Binds a list of Invoice objects to RecyclerView rows. onCreateViewHolder inflates a
 * DepotItemHolder into a BindingViewHolder4, and onBindViewHolder fills that holder's binding: a
 * provider icon chosen from the invoice's depot type and recipient, a display name line, a
 * combined postcode, customer name and number line, and a click handler on the row's switch. The
 * list and listener passed to the constructor are shared by every bind. Each bind reads the list
 * entry at the position it is given.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemAdapter2 extends RecyclerView.Adapter {
    /**
     * Kept as passed in, not copied, so changes made to the list by its owner are seen by
     * getItemCount and onBindViewHolder.
     */
    public final List<Invoice> items;
    public final MessageQueue listener;

    /**
     * Only the listener is null-checked here; the list is stored as given.
     */
    public ItemAdapter2(ArrayList<Invoice> list, MessageQueue listener) {
        char[] nameChars = new char[13];
        nameChars[7] = (char) (23815 ^ 23925);
        nameChars[11] = (char) (nameChars[7] ^ 23);
        nameChars[1] = (char) (nameChars[11] ^ 4);
        nameChars[2] = (char) (nameChars[11] ^ 19);
        nameChars[6] = (char) (nameChars[7] ^ 6);
        nameChars[9] = (char) (nameChars[7] ^ 30);
        nameChars[5] = (char) (nameChars[9] ^ 2);
        nameChars[8] = (char) (nameChars[11] ^ '\n');
        nameChars[0] = (char) (nameChars[11] ^ 11);
        nameChars[4] = (char) (nameChars[11] ^ '\n');
        nameChars[10] = (char) (nameChars[11] ^ '\t');
        nameChars[12] = (char) (nameChars[4] ^ 29);
        nameChars[3] = (char) (nameChars[10] ^ '/');
        // The parameter name for the failure message is built at runtime from the char array
        // above.
        Checks.requireNonNullParam(listener, new String(nameChars).intern());
        this.items = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Reads the live size of the shared list on every call, so the count follows whatever the
        // list holds at that moment.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BindingViewHolder4
        // instances.
        BindingViewHolder4 viewHolder = (BindingViewHolder4) holder;
        Invoice invoice = this.items.get(position);
        char[] itemNameChars = new char[5];
        itemNameChars[4] = (char) (13621 ^ 13633);
        itemNameChars[2] = (char) (itemNameChars[4] ^ 4);
        itemNameChars[1] = (char) (itemNameChars[2] ^ 21);
        itemNameChars[3] = (char) (itemNameChars[4] ^ 27);
        itemNameChars[0] = (char) (itemNameChars[2] ^ 20);
        Checks.requireNonNullParam(invoice, new String(itemNameChars).intern());
        char[] listenerNameChars = new char[13];
        listenerNameChars[6] = (char) (26015 ^ 26091);
        listenerNameChars[3] = (char) (listenerNameChars[6] ^ 55);
        listenerNameChars[4] = (char) (listenerNameChars[3] ^ 44);
        listenerNameChars[0] = (char) (listenerNameChars[3] ^ 45);
        listenerNameChars[7] = (char) (listenerNameChars[6] ^ 6);
        listenerNameChars[2] = (char) (listenerNameChars[3] ^ '5');
        listenerNameChars[8] = (char) (listenerNameChars[4] ^ 0);
        listenerNameChars[5] = (char) (listenerNameChars[4] ^ 1);
        listenerNameChars[10] = (char) (listenerNameChars[6] ^ 24);
        listenerNameChars[11] = (char) (listenerNameChars[0] ^ 11);
        listenerNameChars[12] = (char) (listenerNameChars[2] ^ 4);
        listenerNameChars[9] = (char) (listenerNameChars[10] ^ 0);
        listenerNameChars[1] = (char) (listenerNameChars[6] ^ 21);
        String listenerName = new String(listenerNameChars).intern();
        MessageQueue listener = this.listener;
        // The listener field is checked again on every bind, not only in the constructor.
        Checks.requireNonNullParam(listener, listenerName);
        ImageView imageView = viewHolder.itemBinding.bankLogo;
        char[] logoNameChars = new char[8];
        logoNameChars[1] = (char) (37928 ^ 37961);
        logoNameChars[3] = (char) (logoNameChars[1] ^ '\n');
        logoNameChars[2] = (char) (logoNameChars[3] ^ 5);
        logoNameChars[6] = (char) (logoNameChars[1] ^ 6);
        logoNameChars[4] = (char) (logoNameChars[3] ^ '\'');
        logoNameChars[0] = (char) (logoNameChars[2] ^ '\f');
        logoNameChars[7] = (char) (logoNameChars[3] ^ 4);
        logoNameChars[5] = (char) (logoNameChars[3] ^ 4);
        // Fails before any icon work if the binding has no logo view.
        Checks.checkNotNullNamed(imageView, new String(logoNameChars).intern());
        // The icon depends on both the resolved depot type and the invoice's recipient, so two
        // invoices of the same type can show different icons.
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        String recipient = invoice.recipient;
        ProviderIcons.setProviderIcon(imageView, depotType, recipient);
        String displayName = DepotAccounts.getDisplayName(invoice);
        TextView textView = viewHolder.itemBinding.depotName;
        textView.setText(displayName);
        // GONE also frees the line's space in the row.
        textView.setVisibility(w84.v0(displayName) ? View.GONE : View.VISIBLE);
        char[] emptyChars = new char[0];
        String separator = new String(emptyChars).intern();
        String postcode = invoice.postcode;
        // Each null field is replaced by the separator's starting value, so String.format never
        // receives a null argument.
        if (postcode == null) {
            postcode = separator;
        }
        String customerName = invoice.customerName;
        if (customerName == null) {
            customerName = separator;
        }
        String number = invoice.number;
        if (number == null) {
            number = separator;
        }
        // A separator is only shown when there is text on both sides of it
        if (!w84.v0(postcode) && (!w84.v0(customerName) || !w84.v0(number))) {
            char[] separatorChars = new char[1];
            // The one-character separator replaces the starting value only when the condition
            // above holds; otherwise the separator stays at its starting value.
            separatorChars[0] = (char) (58260 ^ 58147);
            separator = new String(separatorChars).intern();
        }
        char[] patternChars = new char[11];
        patternChars[0] = (char) (50196 ^ 50225);
        patternChars[10] = (char) (patternChars[0] ^ 86);
        patternChars[8] = (char) (patternChars[0] ^ 5);
        patternChars[7] = (char) (patternChars[10] ^ 0);
        patternChars[5] = (char) (patternChars[8] ^ 0);
        patternChars[2] = (char) (patternChars[5] ^ 0);
        patternChars[6] = (char) (patternChars[10] ^ 86);
        patternChars[1] = (char) (patternChars[0] ^ 86);
        patternChars[4] = (char) (patternChars[6] ^ 86);
        patternChars[3] = (char) (patternChars[1] ^ 86);
        patternChars[9] = (char) (patternChars[6] ^ 0);
        // The pattern takes four arguments in the order postcode, separator, customer name,
        // number; copyOf with length 4 returns an array of the same four elements.
        String formatted = String.format(new String(patternChars).intern(), Arrays.copyOf(new Object[]{postcode, separator, customerName, number}, 4));
        char[] expressionChars = new char[21];
        expressionChars[20] = (char) (16325 ^ 16364);
        expressionChars[3] = (char) (expressionChars[20] ^ 'D');
        expressionChars[0] = (char) (expressionChars[3] ^ 11);
        expressionChars[13] = (char) (expressionChars[20] ^ 5);
        expressionChars[11] = (char) (expressionChars[0] ^ 7);
        expressionChars[1] = (char) (expressionChars[3] ^ 2);
        expressionChars[9] = (char) (expressionChars[3] ^ 31);
        expressionChars[16] = (char) (expressionChars[1] ^ 14);
        expressionChars[15] = (char) (expressionChars[16] ^ 75);
        expressionChars[14] = (char) (expressionChars[20] ^ '\t');
        expressionChars[18] = (char) (expressionChars[16] ^ 6);
        expressionChars[17] = (char) (expressionChars[16] ^ 19);
        expressionChars[7] = (char) (expressionChars[11] ^ 7);
        expressionChars[6] = (char) (expressionChars[13] ^ 4);
        expressionChars[2] = (char) (expressionChars[3] ^ 31);
        expressionChars[12] = (char) (expressionChars[7] ^ 18);
        expressionChars[8] = (char) (expressionChars[12] ^ 27);
        expressionChars[5] = (char) (expressionChars[13] ^ 'X');
        expressionChars[19] = (char) (expressionChars[14] ^ 'S');
        expressionChars[10] = (char) (expressionChars[7] ^ 11);
        expressionChars[4] = (char) (expressionChars[2] ^ 19);
        // The formatted line is null-checked before the trim below; the check's name for the
        // failure message is built from the char array above.
        Checks.checkNotNullNamed(formatted, new String(expressionChars).intern());
        // Trimming strips leading and trailing whitespace left by empty arguments, for example
        // when the postcode is absent and only the later fields have text.
        CharSequence text = kotlin.text.StringsKt.trim((CharSequence) formatted);
        viewHolder.itemBinding.depotNumberAndOwner.setText(text.toString());
        // A new handler is made on each bind so that it carries the invoice of the current
        // position; a recycled row therefore never acts on the invoice it showed before. The
        // handler is built from the constant 5, the listener and the invoice.
        ActionClickListener3 clickListener = new ActionClickListener3(5, listener, invoice);
        viewHolder.itemBinding.depotSwitch.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        char[] parentNameChars = new char[6];
        parentNameChars[4] = (char) (47140 ^ 47178);
        parentNameChars[0] = (char) (parentNameChars[4] ^ 30);
        parentNameChars[5] = (char) (parentNameChars[4] ^ 26);
        parentNameChars[3] = (char) (parentNameChars[4] ^ 11);
        parentNameChars[2] = (char) (parentNameChars[3] ^ 23);
        parentNameChars[1] = (char) (parentNameChars[4] ^ 15);
        // The parent's name for the failure message is built from the char array above.
        Checks.requireNonNullParam(parent, new String(parentNameChars).intern());
        // The parent is cast to RecyclerView, so this adapter only works when it is attached to a
        // RecyclerView; any other ViewGroup parent causes a ClassCastException.
        return new BindingViewHolder4(DepotItemHolder.create(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }
}
