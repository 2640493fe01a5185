/*
 * Builds the notice dialog's item from fixed string resources and gives its button an
 * ImportDataInvokeLambda that carries the fragment and the confirm button's message.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import app.core.Lambda;
import app.core.LookupKey;
import app.core.MenuItem2;
import app.core.Transformer;
import app.core.UnitValue;

// Fills the notice dialog shown before following the confirm button's target.
public final class NoticeDialogConfigurator extends Lambda implements Transformer {
    /**
     * Source of the strings and the owner passed on to the button action.
     */
    public final ImportDataFragment this$0;
    /**
     * Message from showMessage, handed on to the button action.
     */
    public final LookupKey $msg;

    public NoticeDialogConfigurator(ImportDataFragment fragment, LookupKey message) {
        super(1);
        this$0 = fragment;
        $msg = message;
    }

    @Override
    public final Object transform(Object value) {
        // The caller must pass a MenuItem2; the cast fails on any other type.
        MenuItem2 item = (MenuItem2) value;
        ImportDataFragment fragment = this$0;
        String title = fragment.getString(com.jaldavik.mobile.android.invest.R.string.notice);
        item.title = title;
        // The dialog item is filled with fixed texts, and loading is always false here.
        item.loading = false;
        String subtitle = fragment.getString(com.jaldavik.mobile.android.invest.R.string.import_data_no_valid_bevestor_note);
        item.subtitle = subtitle;
        String label = fragment.getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok);
        item.label = label;
        // The OK button's handler takes the same fragment and message, so pressing it acts on the
        // target this dialog was shown for.
        item.onRefresh = new ImportDataInvokeLambda(fragment, $msg);
        return UnitValue.INSTANCE;
    }
}
