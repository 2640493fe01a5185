/*
 * Reacts to a position-details update by refreshing an asset details view model. It decides
 * whether loading is skipped, starts or resets background tasks stored on the view model, and
 * pushes buy, saving-plan and variant states into its playback controls and toggle handlers. Each
 * task field is reset before it is replaced, so the previous run is reset before any new one is
 * stored.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.Map;

public final class DepotSyncHandler extends we2 implements Transformer {
    /**
     * View model read and updated by invoke; its task fields and playback controls are the shared
     * state this handler changes.
     */
    public final AssetDetailsViewModel host;

    public DepotSyncHandler(AssetDetailsViewModel viewModel) {
        super(1);
        this.host = viewModel;
    }

    /**
     * Builds a six-character array from key by XOR. Index 2 comes from the key and every other
     * slot is chained from index 2 or 4, so one key fixes the whole array.
     */
    private static char[] keyedCharsQ(int key) {
        char[] chars = new char[6];
        chars[2] = (char)(13372 ^ key);
        chars[4] = (char)(chars[2] ^ 31);
        chars[1] = (char)(chars[2] ^ 22);
        chars[5] = (char)(chars[2] ^ 7);
        chars[3] = (char)(chars[4] ^ 25);
        chars[0] = (char)(chars[4] ^ 30);
        return chars;
    }

    @Override
    public final Object invoke(Object input) {
        PositionDetails request = (PositionDetails)input;
        // The resulting text becomes the parameter name given to the null check below.
        char[] paramChars = keyedCharsQ(-27 - 643456067 ^ 0xe54597ed);
        Checks.requireNonNullParam(request, new String(paramChars).intern());
        AssetDetailsViewModel viewModel = this.host;
        Invoice depot = viewModel.invoice;
        Charge charge = viewModel.charge;
        boolean isDwp = DepotAccounts.isDwpOrOther(depot);
        int skipLoading;
        // Loading is skipped only when the depot check passes and the entries also contain a blank
        // entry; otherwise loading always proceeds.
        if(isDwp && OrderEligibility.hasBlankEntry(request.entries)) {
            skipLoading = 1;
        } else {
            skipLoading = 0;
        }

        String reference = viewModel.key;
        ActionAvailability actionPolicy = viewModel.actionAvailability;
        PlaybackControls controls = viewModel.playbackControls;
        if(skipLoading != 0) {
            controls.setVisibility(false, false);
        } else {
            // The previous load task is reset before its field is overwritten with the new
            // transfer, whose callback receives the request.
            viewModel.loadTask.reset();
            viewModel.loadTask = actionPolicy.streamTransfer(depot, charge, reference, new DepotLoadCallback2(viewModel, charge, depot, request));
        }

        if(skipLoading != 0) {
            controls.setVisibility(false, false);
        } else {
            // Buy permission feeds the first argument and the charge's hidden state feeds the
            // second.
            controls.setRepeatAndShuffle(viewModel.stateMapper.isBuyAllowed(depot, request.section, request.fieldValues, charge, request.entries), charge.hidden);
        }

        Map<FieldKey, String> fieldValues = request.fieldValues;
        DepotHandler stateMapper = viewModel.stateMapper;
        controls.setPlaying(stateMapper.isSavingPlanAllowed(depot, charge, request.section, fieldValues));
        ToggleHandler toggleHandler = new ToggleHandler(viewModel);
        // The reset happens even when no new query starts, so in the fallback branch the field
        // still holds the reset task.
        viewModel.enabledTask.reset();
        DepotType type = DepotAccounts.resolveDepotType(depot);
        DepotType dekaBank = DepotType.DEKA_BANK;
        // Deka bank depots with a stored value are queried, all others report false
        if(type == dekaBank && ((CharSequence)actionPolicy.resolveUrls(depot, charge, ActionAvailability.ActionKind.TURNOVERS).first).length() != 0) {
            viewModel.enabledTask = actionPolicy.countOrders(depot, reference, new EnabledStateCallback(viewModel, charge, depot, toggleHandler));
        } else {
            toggleHandler.invoke(Boolean.FALSE);
        }

        // Variant support is pushed at once, without any background task.
        new SettingToggleHandler(viewModel).invoke(Boolean.valueOf(stateMapper.hasSupportedVariant(depot)));
        BooleanCallback booleanCallback = new BooleanCallback(viewModel);
        viewModel.connectionTask.reset();
        // Same gate as the turnovers check, but against the exchange-plan URL; the fallback
        // reports false synchronously.
        if(DepotAccounts.resolveDepotType(depot) == dekaBank && ((CharSequence)actionPolicy.resolveUrls(depot, charge, ActionAvailability.ActionKind.EXCHANGE_PLAN).first).length() != 0) {
            viewModel.connectionTask = actionPolicy.countOrders(depot, reference, new ConnectionCheckAction(viewModel, charge, depot, booleanCallback));
        } else {
            booleanCallback.invoke(Boolean.FALSE);
        }

        return Defaults2.INSTANCE;
    }
}
