/*
 * Adapts a StorageGateway to ItemHolder. getItems returns the gateway's pending invoices. setItems
 * keeps only the invoiceId of each given invoice and passes those ids to setAll.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WatchlistIdSync implements ItemHolder {
    public final StorageGateway gateway;

    public WatchlistIdSync(StorageGateway storageGateway) {
        this.gateway = storageGateway;
    }

    @Override // app.core.ItemHolder
    public final List<Invoice> getItems() {
        return this.gateway.getPending();
    }

    @Override // app.core.ItemHolder
    public final void setItems(List<Invoice> list) {
        char[] chars = new char[6];
        chars[0] = (char) (0x4a52 ^ 0x4a36);
        chars[2] = (char) (chars[0] ^ 20);
        chars[4] = (char) (chars[0] ^ 16);
        chars[5] = (char) (chars[0] ^ 23);
        chars[1] = (char) (chars[4] ^ 17);
        chars[3] = (char) (chars[1] ^ '\n');
        Checks.requireNonNullParam(list, new String(chars).intern());
        // Presizes the list from the input's size, using 10 when no size is available. For three
        // invoices it ends up holding three boxed ids in input order.
        ArrayList arrayList = new ArrayList<>(IterableSizes.sizeOrDefault(list, 10));
        Iterator<Invoice> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(it.next().invoiceId));
        }
        this.gateway.setAll(arrayList);
    }
}
