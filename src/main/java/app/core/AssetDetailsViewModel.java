package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the asset detail action bar (buy, sell, savings plan, exchange, exchange plan and
 * remove). It loads the position details of one invoice and charge, lets the depot handler decide
 * which actions are shown and writes the result into the playback-style controls the binding
 * observes. Clicks are reported to the state listener and routed to the order action callback.
 */
public final class AssetDetailsViewModel extends StateHolder {
    public final Invoice invoice;
    public final Charge charge;
    /** Dialogs of the action bar: onCancel shows the "action blocked" warning, onProgress the remove dialog. */
    public final EventSink2 dialogs;
    /** Decides which actions the position allows. */
    public final DepotHandler stateMapper;
    public final OrderActionCallback orderActionCallback;
    public final StateListener stateListener;
    public final ActionAvailability actionAvailability;
    public final PlaybackControls playbackControls;
    /** The depot id the position belongs to. */
    public final String key;
    /** Charges of the position loaded for the sell, exchange and exchange plan choices. */
    public List<Charge> selectedCharges;
    public ChipSelectionState syncTask;
    public ChipSelectionState loadTask;
    public ChipSelectionState enabledTask;
    public ChipSelectionState connectionTask;

    public AssetDetailsViewModel(Invoice invoice, Charge charge, EventSink2 dialogs, DepotHandler stateMapper, OrderActionCallback orderActionCallback, StateListener stateListener, ActionAvailability actionAvailability, PlaybackControls playbackControls, String key) {
        Checks.requireNonNullParam(invoice, "invoice");
        Checks.requireNonNullParam(charge, "charge");
        Checks.requireNonNullParam(key, "key");
        this.invoice = invoice;
        this.charge = charge;
        this.dialogs = dialogs;
        this.stateMapper = stateMapper;
        this.orderActionCallback = orderActionCallback;
        this.stateListener = stateListener;
        this.actionAvailability = actionAvailability;
        this.playbackControls = playbackControls;
        this.key = key;
        this.selectedCharges = new ArrayList<>();
        ChipSelectionState idle = ChipSelectionState.Provider2.getDefault();
        this.syncTask = idle;
        this.loadTask = idle;
        this.enabledTask = idle;
        this.connectionTask = idle;
    }

    /**
     * Starts loading the position details; DepotSyncHandler applies them to the controls and
     * starts the follow-up lookups.
     */
    @Override
    public final void onReset() {
        this.syncTask.reset();
        this.syncTask = this.actionAvailability.streamOrder(this.invoice, this.charge, new DepotSyncHandler(this));
    }

    /** Cancels every running lookup when the view model is cleared. */
    @Override
    public final void onUpdate() {
        this.syncTask.reset();
        this.loadTask.reset();
        this.enabledTask.reset();
        this.connectionTask.reset();
    }
}
