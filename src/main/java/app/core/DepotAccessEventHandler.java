/*
 * Handles one Outcome event for the depot access settings screen. Every event first stops the
 * fragment's message handler. Payload outcomes then go to the auth service's list updater with
 * false and a selection action bound to the fragment and the view-model holder. Present outcomes
 * go with true and a no-op action, and all other outcomes cause nothing further. The result is
 * always Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessEventHandler extends ArityFunction implements Transformer {
    public final DepotAccessSettingsDetailFragment fragment;
    public final kotlin.Lazy<DepotServiceLocator> stateHolder;

    public DepotAccessEventHandler(DepotAccessSettingsDetailFragment fragment, androidx.lifecycle.ViewModelLazy stateHolder) {
        super(1);
        this.fragment = fragment;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object transform(Object obj) {
        // The cast assumes callers pass an Outcome; any other type throws ClassCastException
        // before the null check runs.
        Outcome event = (Outcome) obj;
        char[] eventCheck = new char[7];
        eventCheck[6] = (char) (0x4aca ^ 0x4aaf);
        eventCheck[0] = (char) (eventCheck[6] ^ 0xa);
        eventCheck[1] = (char) (eventCheck[6] ^ 0x10);
        eventCheck[2] = (char) (eventCheck[1] ^ 0x1);
        eventCheck[3] = (char) (eventCheck[1] ^ 0x16);
        eventCheck[4] = (char) (eventCheck[3] ^ 0xc);
        eventCheck[5] = (char) (eventCheck[2] ^ 0x19);
        NullChecks.checkParameterNotNull(event, new String(eventCheck).intern());
        int unused = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
        DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment = this.fragment;
        ((ResultListener2) depotAccessSettingsDetailFragment.messageHandler.getValue()).stop();
        // Each branch wraps the event in a single-element list; Absent events are excluded from
        // the second branch.
        if (event instanceof Outcome.Payload2 || (event instanceof Outcome.SerializablePayload)) {
            ((ListUpdater) depotAccessSettingsDetailFragment.authService.getValue()).updateItems(AppUtils2.toSingletonList(event), false, new DepotAccessSelectionAction(depotAccessSettingsDetailFragment, this.stateHolder));
        } else if (!(event instanceof Outcome.Absent) && (event instanceof Outcome.Present)) {
            ((ListUpdater) depotAccessSettingsDetailFragment.authService.getValue()).updateItems(AppUtils2.toSingletonList(event), true, EmptyAction2.INSTANCE);
        }
        return Defaults2.INSTANCE;
    }
}
