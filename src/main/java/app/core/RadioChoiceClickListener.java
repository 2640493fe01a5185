/*
 * Handles a dialog button click by searching a list of Invoice items for the one whose id equals
 * the checked button of a RadioGroup. For that invoice it starts a depot purchase through
 * DepotPurchaseViewModel, using the stored context and account id. The choice comes from the
 * RadioGroup held in the StateRestorer's savedState, not from the clicked button index. Nothing
 * happens when no item matches.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import java.util.Iterator;
import java.util.List;

public final class RadioChoiceClickListener implements DialogInterface.OnClickListener {
    public final List items;
    /**
     * Its savedState is cast to RadioGroup on each loop pass, so it must hold a RadioGroup or a
     * ClassCastException follows.
     */
    public final StateRestorer radioGroupHolder;
    public final DepotPurchaseViewModel presenter;
    public final Context context;
    public final String accountId;

    public RadioChoiceClickListener(List list, StateRestorer bundleHolder, DepotPurchaseViewModel depotPurchasePresenter, Context context, String accountId) {
        this.items = list;
        this.radioGroupHolder = bundleHolder;
        this.presenter = depotPurchasePresenter;
        this.context = context;
        this.accountId = accountId;
    }

    /**
     * The which-argument i is never read; the selection comes only from the radio group.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each of the five fields is null-checked in turn with a label built from an XOR char
        // chain. A null field throws before the search starts.
        char[] itemsNameChars = new char[10];
        itemsNameChars[6] = (char) (22789 ^ 22857);
        itemsNameChars[4] = (char) (itemsNameChars[6] ^ 35);
        itemsNameChars[3] = (char) (itemsNameChars[6] ^ 60);
        itemsNameChars[1] = (char) (itemsNameChars[6] ^ 40);
        itemsNameChars[7] = (char) (itemsNameChars[1] ^ 13);
        itemsNameChars[0] = (char) (itemsNameChars[4] ^ 75);
        itemsNameChars[5] = (char) (itemsNameChars[0] ^ 80);
        itemsNameChars[8] = (char) (itemsNameChars[6] ^ 63);
        itemsNameChars[9] = (char) (itemsNameChars[7] ^ 29);
        itemsNameChars[2] = (char) (itemsNameChars[1] ^ 1);
        String itemsName = new String(itemsNameChars).intern();
        List items = this.items;
        Checks.requireNonNullParam(items, itemsName);
        char[] holderNameChars = new char[8];
        holderNameChars[6] = (char) (-14359 ^ -14457);
        holderNameChars[7] = (char) (holderNameChars[6] ^ 9);
        holderNameChars[1] = (char) (holderNameChars[6] ^ 12);
        holderNameChars[0] = (char) (holderNameChars[7] ^ 67);
        holderNameChars[5] = (char) (holderNameChars[0] ^ 77);
        holderNameChars[3] = (char) (holderNameChars[1] ^ 12);
        holderNameChars[2] = (char) (holderNameChars[7] ^ 14);
        holderNameChars[4] = (char) (holderNameChars[3] ^ 10);
        String holderName = new String(holderNameChars).intern();
        StateRestorer bundleHolder = this.radioGroupHolder;
        Checks.requireNonNullParam(bundleHolder, holderName);
        char[] presenterNameChars = new char[6];
        presenterNameChars[1] = (char) (-3796 ^ -3772);
        presenterNameChars[3] = (char) (presenterNameChars[1] ^ 27);
        presenterNameChars[4] = (char) (presenterNameChars[1] ^ 76);
        presenterNameChars[0] = (char) (presenterNameChars[1] ^ 28);
        presenterNameChars[5] = (char) (presenterNameChars[1] ^ 88);
        presenterNameChars[2] = (char) (presenterNameChars[0] ^ 29);
        String presenterName = new String(presenterNameChars).intern();
        DepotPurchaseViewModel presenter = this.presenter;
        Checks.requireNonNullParam(presenter, presenterName);
        char[] contextNameChars = new char[8];
        contextNameChars[2] = (char) (21936 ^ 21983);
        contextNameChars[4] = (char) (contextNameChars[2] ^ 27);
        contextNameChars[6] = (char) (contextNameChars[4] ^ 12);
        contextNameChars[7] = (char) (contextNameChars[4] ^ 0);
        contextNameChars[3] = (char) (contextNameChars[7] ^ 26);
        contextNameChars[5] = (char) (contextNameChars[7] ^ 17);
        contextNameChars[0] = (char) (contextNameChars[3] ^ 74);
        contextNameChars[1] = (char) (contextNameChars[4] ^ 23);
        String contextName = new String(contextNameChars).intern();
        Context context = this.context;
        Checks.requireNonNullParam(context, contextName);
        char[] accountIdNameChars = new char[5];
        accountIdNameChars[1] = (char) (11805 ^ 11892);
        accountIdNameChars[4] = (char) (accountIdNameChars[1] ^ 7);
        accountIdNameChars[2] = (char) (accountIdNameChars[1] ^ 26);
        accountIdNameChars[3] = (char) (accountIdNameChars[4] ^ 7);
        accountIdNameChars[0] = (char) (accountIdNameChars[1] ^ 77);
        String accountIdName = new String(accountIdNameChars).intern();
        String accountId = this.accountId;
        Checks.requireNonNullParam(accountId, accountIdName);
        // Linear search that stops at the first match, so with duplicate ids the earlier item
        // wins. An empty list, or no match, leaves item null.
        Iterator it = items.iterator();
        Object item;
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
                // Every element is cast to Invoice, and invoiceId is narrowed to int before
                // comparing. getCheckedRadioButtonId returns -1 when no button is checked.
                if (((int) ((Invoice) item).invoiceId) == ((RadioGroup) bundleHolder.savedState).getCheckedRadioButtonId()) {
                    break;
                }
            }
        }
        Invoice invoice = (Invoice) item;
        // A null invoice starts nothing. The trailing true passes unchanged to
        // startPurchaseProcessForDepot, which sets its meaning.
        if (invoice != null) {
            presenter.startPurchaseProcessForDepot(invoice, context, accountId, true);
        }
    }
}
