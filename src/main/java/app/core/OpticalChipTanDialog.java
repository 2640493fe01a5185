/*
 * Sets up the optical chipTAN prompt. The constructor fills the given dialog with the message text
 * and a highlighted span whose link triggers an OpticalChipTanAction bound to this instance. host,
 * resources and two empty lists are kept as fields.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;

public final class OpticalChipTanDialog extends ScopedObjectCache {

    public final StringCallback host;
    public final ArrayList pending;
    public final ArrayList urls;
    public final AppContextProvider resources;
    public final ItemListView dialog;

    public OpticalChipTanDialog(StringCallback host, AppContextProvider resources, SearchViewModel dialog) {
        super();
        this.host = host;
        this.resources = resources;
        this.dialog = dialog;
        this.pending = new ArrayList();
        this.urls = new ArrayList();
        dialog.setQuery(resources.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message));
        SpanBuilder spanBuilder = new SpanBuilder(resources.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url_text));
        // The action receives this instance while the constructor is still running, but every
        // field is assigned by this point.
        spanBuilder.addLink(resources.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url_text), new OpticalChipTanAction(this));
        dialog.setHighlightedText(spanBuilder.build());
    }
}
