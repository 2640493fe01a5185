/*
 * Reacts to a newly chosen media object for a TanMediaSelector. It always sets the media as the
 * listener of the selector's repository. Unless a one-shot flag is set, it then rebuilds the
 * dialog list from the available media, filtered by the media's label. The flag suppresses exactly
 * one rebuild and is cleared on that same call.
 */
package app.core;

import com.jaldavik.kernel.TanMediaInventoryEntryDto;

import java.util.ArrayList;
import java.util.List;

public final class SyncHandler extends we2 implements Transformer {
    public final List<TanMediaInventoryEntryDto> $availableMedia;
    /**
     * One-shot guard shared with the creator; while it is enabled, the next transform skips the
     * rebuild and resets it to false.
     */
    public final FlagHolder $isUserTriggered;
    public final TanMediaSelector manager;

    public SyncHandler(TanMediaSelector manager, FlagHolder selfChanged, List<TanMediaInventoryEntryDto> availableMedia) {
        super(1);
        this.manager = manager;
        this.$isUserTriggered = selfChanged;
        this.$availableMedia = availableMedia;
    }

    @Override
    public final Object transform(Object obj) {
        DepotKey2 media = (DepotKey2) obj;
        char[] cArr = new char[12];
        cArr[2] = (char) (0xffff81b0 ^ 0xffff81dc);
        cArr[5] = (char) (cArr[2] ^ 0x18);
        cArr[7] = (char) (cArr[5] ^ 0x10);
        cArr[6] = (char) (cArr[5] ^ 0x11);
        cArr[1] = (char) (cArr[5] ^ 0x11);
        cArr[0] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[0] ^ 0x3e);
        cArr[11] = (char) (cArr[2] ^ 9);
        cArr[10] = (char) (cArr[0] ^ 0x17);
        cArr[4] = (char) (cArr[6] ^ 6);
        cArr[9] = (char) (cArr[5] ^ 0x1b);
        cArr[3] = (char) (cArr[1] ^ 0);
        Checks.requireNonNullParam(media, new String(cArr).intern());
        TanMediaSelector manager = this.manager;
        // Runs before the flag check, so the repository is updated even on a call that skips the
        // rebuild.
        manager.tanMediaRepository.setListener(media);
        FlagHolder flagHolder = this.$isUserTriggered;
        if (!flagHolder.enabled) {
            ArrayList arrayListMapToItems = TanMediaSelector.Companion.mapToItems(TanMediaSelector.filterTanMedia(media.label, this.$availableMedia));
            OpticalChipTanDialog viewModel = manager.getViewModel();
            // The preselected entry is resolved from the freshly mapped items and the repository's
            // account; a null result fails the check below.
            TanMediaEntry tanMediaEntryResolve = EntryResolver.resolve(arrayListMapToItems, manager.tanMediaRepository.getAccount());
            // getClass() throws NullPointerException if getViewModel returned null, so the call
            // fails before any dialog work.
            viewModel.getClass();
            char[] cArr2 = new char[8];
            cArr2[6] = (char) (0x54bb ^ 0x54de);
            cArr2[7] = (char) (cArr2[6] ^ 1);
            cArr2[3] = (char) (cArr2[7] ^ 1);
            cArr2[0] = (char) (cArr2[6] ^ 0x16);
            cArr2[2] = (char) (cArr2[7] ^ 8);
            cArr2[4] = (char) (cArr2[6] ^ 6);
            cArr2[1] = (char) (cArr2[3] ^ 0);
            cArr2[5] = (char) (cArr2[3] ^ 0x11);
            Checks.requireNonNullParam(tanMediaEntryResolve, new String(cArr2).intern());
            ItemListView itemListView = viewModel.dialog;
            itemListView.replaceItems(arrayListMapToItems, tanMediaEntryResolve);
            // An empty filtered list leaves the dialog disabled; for example, when no available
            // media matches the label, there are zero items.
            itemListView.setEnabled(!arrayListMapToItems.isEmpty());
        } else {
            flagHolder.enabled = false;
        }
        return Defaults2.INSTANCE;
    }
}
