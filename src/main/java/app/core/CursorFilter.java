/*
 * Runs suggestion lookups for an adapter. performFiltering, which Android's Filter calls on a
 * worker thread, turns the constraint into a query string and asks the adapter for a Cursor only
 * while its anchor view and window are visible. It then packs the cursor and its row count into
 * FilterResults. publishResults, called back on the UI thread, hands a new non-null cursor to the
 * adapter through changeCursor. The one host object is cast to both SuggestionCursorAdapter and
 * CursorAdapterBase, so it must be both or the casts throw ClassCastException.
 */
package app.core;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

/**
 * {@link Filter} that runs suggestion queries through the adapter it was created for
 * and hands the resulting {@link Cursor} back to that adapter.
 */
public final class CursorFilter extends Filter {

    /**
     * The host this filter serves; FilterHost declares nothing, so every use casts it to a
     * concrete adapter type.
     */
    public final FilterHost mClient;

    public CursorFilter(FilterHost client) {
        mClient = client;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // Delegates to the adapter, so the text put into the input for a chosen row is whatever
        // the adapter derives from that cursor.
        return ((SuggestionCursorAdapter) mClient).convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // Runs off the UI thread, so anything read from the adapter here is read concurrently with
        // UI code.
        SuggestionCursorAdapter adapter = (SuggestionCursorAdapter) mClient;
        String query;
        // A null constraint, as when filtering is cleared, becomes an empty query instead of being
        // passed on as null.
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }
        // Both the view and its window must be VISIBLE; if either is hidden or gone, no query runs
        // and the result is empty.
        View anchorView = adapter.anchorView;
        Cursor cursor;
        // Only query while the anchor view is actually shown.
        if (anchorView.getVisibility() == View.VISIBLE && anchorView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.querySuggestions(adapter.queryConfig, query);
                if (cursor != null) {
                    // Forces the query to run on this background thread.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // A failing query is not rethrown: a warning with a tag and message rebuilt from
                // XOR chains is logged with the exception, and the result falls back to an empty
                // one.
                char[] cs = new char[18];
                cs[0] = (char)(28425 ^ 28506);
                cs[9] = (char)(cs[0] ^ 61);
                cs[2] = (char)(cs[0] ^ 52);
                cs[5] = (char)(cs[2] ^ 20);
                cs[14] = (char)(cs[5] ^ 3);
                cs[7] = (char)(cs[14] ^ 25);
                cs[13] = (char)(cs[0] ^ 50);
                cs[8] = (char)(cs[2] ^ 8);
                cs[1] = (char)(cs[13] ^ 20);
                cs[15] = (char)(cs[5] ^ 7);
                cs[6] = (char)(cs[0] ^ 39);
                cs[12] = (char)(cs[7] ^ 13);
                cs[3] = (char)(cs[15] ^ 19);
                cs[10] = (char)(cs[3] ^ 20);
                cs[11] = (char)(cs[1] ^ 52);
                cs[16] = (char)(cs[13] ^ 4);
                cs[17] = (char)(cs[7] ^ 27);
                cs[4] = (char)(cs[5] ^ 22);
                String tag = new String(cs).intern();
                char[] cs2 = new char[44];
                cs2[10] = (char)(43901 ^ 43802);
                cs2[42] = (char)(cs2[10] ^ 9);
                cs2[31] = (char)(cs2[10] ^ 6);
                cs2[29] = (char)(cs2[31] ^ 22);
                cs2[8] = (char)(cs2[29] ^ 2);
                cs2[28] = (char)(cs2[8] ^ 16);
                cs2[27] = (char)(cs2[8] ^ 7);
                cs2[12] = (char)(cs2[28] ^ 22);
                cs2[5] = (char)(cs2[42] ^ 6);
                cs2[17] = (char)(cs2[5] ^ 27);
                cs2[33] = (char)(cs2[31] ^ 65);
                cs2[18] = (char)(cs2[27] ^ 82);
                cs2[7] = (char)(cs2[17] ^ 0);
                cs2[20] = (char)(cs2[18] ^ 85);
                cs2[11] = (char)(cs2[5] ^ 13);
                cs2[39] = (char)(cs2[28] ^ 17);
                cs2[13] = (char)(cs2[20] ^ 1);
                cs2[30] = (char)(cs2[39] ^ 84);
                cs2[21] = (char)(cs2[17] ^ 22);
                cs2[24] = (char)(cs2[20] ^ 85);
                cs2[37] = (char)(cs2[21] ^ 0);
                cs2[15] = (char)(cs2[31] ^ 14);
                cs2[26] = (char)(cs2[7] ^ 27);
                cs2[25] = (char)(cs2[11] ^ 17);
                cs2[16] = (char)(cs2[37] ^ 11);
                cs2[35] = (char)(cs2[31] ^ 25);
                cs2[3] = (char)(cs2[15] ^ 29);
                cs2[14] = (char)(cs2[18] ^ 73);
                cs2[1] = (char)(cs2[30] ^ 69);
                cs2[43] = (char)(cs2[28] ^ 75);
                cs2[40] = (char)(cs2[42] ^ 7);
                cs2[41] = (char)(cs2[26] ^ 7);
                cs2[19] = (char)(cs2[29] ^ 6);
                cs2[34] = (char)(cs2[35] ^ 29);
                cs2[6] = (char)(cs2[11] ^ 69);
                cs2[22] = (char)(cs2[41] ^ 29);
                cs2[0] = (char)(cs2[8] ^ 38);
                cs2[4] = (char)(cs2[39] ^ 23);
                cs2[32] = (char)(cs2[30] ^ 78);
                cs2[9] = (char)(cs2[11] ^ 2);
                cs2[23] = (char)(cs2[18] ^ 89);
                cs2[2] = (char)(cs2[43] ^ 79);
                cs2[38] = (char)(cs2[27] ^ 2);
                cs2[36] = (char)(cs2[19] ^ 18);
                Log.w(tag, new String(cs2).intern(), e);
                // Treating the failure as no cursor means publishResults later leaves the
                // adapter's current cursor in place.
                cursor = null;
            }
        } else {
            cursor = null;
        }
        // With no cursor the count is 0 and values null; otherwise count is read from the cursor
        // already evaluated above.
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter's current cursor, used to avoid swapping in the same instance again.
        Cursor oldCursor = ((CursorAdapterBase) mClient).cursor;

        // Empty results (null values) and a repeat of the current cursor are both ignored, so a
        // hidden anchor or failed query keeps the previous suggestions showing.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionCursorAdapter) mClient).changeCursor((Cursor) results.values);
        }
    }

    /**
     * Marker type with no members; it only lets the filter hold its host without naming the
     * adapter class.
     */
    public interface FilterHost {
    }
}
