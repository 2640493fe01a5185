/*
 * Inserts a watchlist entry into a list of rows after a load result arrives. A Right holding a
 * non-empty list is turned into one entry by the view model's lazily obtained ListRequestHandler.
 * That entry is placed just after the last RowItem in the list. A Left is read and not acted on,
 * and any other result throws SdkException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ListUpdater2 extends Lambda implements Transformer {
    public final PortfolioViewModel viewModel;
    public final List<IndexedSource> items;

    public ListUpdater2(PortfolioViewModel portfolioViewModel, ArrayList list) {
        super(1);
        this.viewModel = portfolioViewModel;
        this.items = list;
    }

    @Override
    public final Object transform(Object p1) {
        Either it = (Either) p1;
        char[] cs = new char[6];
        cs[3] = (char) (0xdf1 ^ 0xd84);
        cs[5] = (char) (cs[3] ^ 1);
        cs[0] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[0] ^ 0x17);
        cs[4] = (char) (cs[1] ^ 9);
        cs[2] = (char) (cs[1] ^ 0x16);
        Checks.requireNonNullParam(it, new String(cs).intern());
        PortfolioViewModel viewModel = this.viewModel;
        if (it instanceof Either.Right) {
            List investmentEntry = (List) ((Either.Right) it).value;
            if (!investmentEntry.isEmpty()) {
                List<IndexedSource> items = this.items;
                ListIterator<IndexedSource> iterator = items.listIterator(items.size());
                // index of the last row item, or -1 if there is none
                int lastRowIndex;
                // Walks backwards from the end; after previous() returns an element, nextIndex()
                // is that element's index. For example, with [Header, Row, Row, Footer] the walk
                // passes Footer, stops at the Row at index 2 and sets lastRowIndex to 2.
                while (true) {
                    if (!iterator.hasPrevious()) {
                        lastRowIndex = -1;
                        break;
                    }
                    if (iterator.previous() instanceof RowItem) {
                        lastRowIndex = iterator.nextIndex();
                        break;
                    }
                }
                Number insertIndex;
                // One past the last row, so in that example the entry goes in at index 3, before
                // Footer. With no RowItem at all, nothing is inserted.
                if (lastRowIndex >= 0) {
                    lastRowIndex++;
                    insertIndex = lastRowIndex;
                } else {
                    insertIndex = null;
                }
                if (insertIndex != null) {
                    int index = insertIndex.intValue();
                    // The remove action gets the same list and the index the entry was inserted
                    // at.
                    items.add(index, ((ListRequestHandler) viewModel.watchlistRepositoryLazy.getValue()).request(investmentEntry, new RemoveItemAction(items, index)));
                }
            }
        } else {
            if (!(it instanceof Either.Left)) {
                throw new SdkException();
            }
            Throwable error = (Throwable) ((Either.Left) it).value;
        }
        return Defaults2.INSTANCE;
    }
}
