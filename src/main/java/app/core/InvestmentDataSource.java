package app.core;

import java.util.List;

/**
 * Builds the portfolio list item that shows investment entries found for the user. The dismiss
 * action removes the item from the list again.
 */
public interface InvestmentDataSource {
    IndexedSource query(List<?> investmentEntries, ResultTask<?> onDismiss);
}
