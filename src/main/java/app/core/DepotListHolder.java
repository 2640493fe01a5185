/*
 * Page adapter whose layout is one AccountSearchFilter, built once from the given list, so every
 * createLayout call returns that same instance.
 */
package app.core;

import java.util.ArrayList;

public final class DepotListHolder extends PageListAdapter {
    public final AccountSearchFilter accountFilter;

    public DepotListHolder(ArrayList list, SelectBankHandler handler) {
        super(handler);
        this.accountFilter = new AccountSearchFilter(list);
    }

    @Override
    public final AccountSearchFilter createLayout() {
        return this.accountFilter;
    }
}
