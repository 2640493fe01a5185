/*
 * Fills a chip-TAN dialog from a Node. It sets an image key, title, message with a link, a list of
 * links and a list of paragraph entries, then enables the dialog and sets its busy flag from that
 * content. Texts come from the string provider, the image key from the image service, and Koin
 * access is resolved through KoinHost. showChipTan can be called repeatedly, since each call
 * rewrites every part of the dialog it touches.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class ChipTanDialogPresenter extends ScopedObjectCache implements KoinHost {
    public final long tanMediaIndex;
    public final long tanIndex;
    public final Storage imageService;
    public final Callback tanTransformerManager;
    public final AppContextProvider stringProvider;
    public final ParagraphView chipTanDialog;
    public Node chipTanAtom;

    public ChipTanDialogPresenter(long tanMediaIndex, long tanIndex, Storage imageService, Callback tanTransformerManager, AppContextProvider stringProvider, TanSelectionViewModel chipTanDialog) {
        this.tanMediaIndex = tanMediaIndex;
        this.tanIndex = tanIndex;
        this.imageService = imageService;
        this.tanTransformerManager = tanTransformerManager;
        this.stringProvider = stringProvider;
        this.chipTanDialog = chipTanDialog;
        // Starts from the shared default Node until a caller supplies a real one.
        this.chipTanAtom = (Node) Node.DEFAULT.getValue();
    }

    /**
     * The tanMediaIndex parameter shadows the field of the same name; only the parameter is used
     * for the image key.
     */
    public final void showChipTan(Node chipTanAtom, long tanMediaIndex) {
        boolean busy = false;
        // The image key is looked up for the passed index, and the node's title is used as the
        // replacement text.
        this.chipTanDialog.replaceText(this.imageService.keyFor(tanMediaIndex), chipTanAtom.title);
        ParagraphView dialog = this.chipTanDialog;
        dialog.setTitle(this.stringProvider.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message, new Object[0]));
        SpanBuilder spanBuilder = new SpanBuilder(this.stringProvider.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url_text));
        // The same string resource serves as both the span text and the link label, and
        // OpenChipTanUrlAction receives this presenter.
        spanBuilder.addLink(this.stringProvider.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url_text), new OpenChipTanUrlAction(this));
        dialog.showSpans(spanBuilder.build());
        List links = chipTanAtom.links;
        // Null lists become EmptyItems.INSTANCE, so isEmpty and the loop below never see null.
        if (links == null) {
            links = EmptyItems.INSTANCE;
        }
        List children = chipTanAtom.children;
        if (children == null) {
            children = EmptyItems.INSTANCE;
        }
        TanMediaEntry tanMedia = chipTanAtom.parent;
        // A node without a parent falls back to the shared default TanMediaEntry.
        if (tanMedia == null) {
            LazyImpl descriptor = TanMediaEntry.defaultInstance;
            tanMedia = TanMediaEntry.Companion.getDefault();
        }
        dialog.addItem(links, tanMedia);
        // Enabled only when at least one link exists; a node with null links yields an empty list
        // and a disabled dialog.
        dialog.setEnabled(!links.isEmpty());
        DepotKey2 depotKey = chipTanAtom.owner;
        // A node without an owner falls back to the shared default DepotKey2.
        if (depotKey == null) {
            LazyImpl descriptor = DepotKey2.defaultInstance;
            depotKey = DepotKey2.Companion.getDefault();
        }
        dialog.addParagraph(children, depotKey);
        // Each child is cast to DepotKey2, so a child of any other type throws a
        // ClassCastException.
        if (!children.isEmpty()) {
            // Busy as soon as one entry's label matches either of the two reference values.
            for (Object item : children) {
                String label = ((DepotKey2) item).label;
                // A null label is replaced with an empty string, so matches always receives a
                // non-null label.
                if (label == null) {
                    char[] empty = new char[0];
                    label = new String(empty).intern();
                }
                // Both reference strings are rebuilt char by char on every pass; each slot is
                // derived from one filled earlier, so the assignment order matters.
                char[] cArray1 = new char[4];
                cArray1[3] = (char) (0xffffaca3 ^ 0xffffacd3);
                cArray1[1] = (char) (cArray1[3] ^ 0x18);
                cArray1[2] = (char) (cArray1[1] ^ 1);
                cArray1[0] = (char) (cArray1[3] ^ 0x13);
                if (StringChecks.matches(label, new String(cArray1).intern(), true)) {
                    busy = true;
                    break;
                }
                char[] cArray2 = new char[5];
                cArray2[1] = (char) (0xffffa472 ^ 0xffffa41f);
                cArray2[0] = (char) (cArray2[1] ^ 0x1e);
                cArray2[3] = (char) (cArray2[1] ^ 0x1f);
                cArray2[2] = (char) (cArray2[1] ^ 0xc);
                cArray2[4] = (char) (cArray2[1] ^ 0x19);
                if (StringChecks.matches(label, new String(cArray2).intern(), true)) {
                    busy = true;
                    break;
                }
            }
        }
        // busy stays false when there are no children or when no label matched.
        dialog.setBusy(busy);
    }

    @Override
    public ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
