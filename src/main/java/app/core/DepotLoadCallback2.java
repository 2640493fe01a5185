package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the charges of the position loaded for the sell choice. It stores them on the view
 * model and shows the sell action when the depot handler allows selling them.
 */
public final class DepotLoadCallback2 extends LambdaBase implements Transformer {
    public final AssetDetailsViewModel viewModel;
    public final Charge charge;
    public final Invoice depot;
    public final PositionDetails details;

    public DepotLoadCallback2(AssetDetailsViewModel viewModel, Charge charge, Invoice depot, PositionDetails details) {
        super(1);
        this.viewModel = viewModel;
        this.charge = charge;
        this.depot = depot;
        this.details = details;
    }

    @Override
    public final Object invoke(Object input) {
        // The loader yields an Iterable of charges; it is copied so later changes do not show
        // through.
        List<Charge> charges = new ArrayList<>();
        for (Object item : (Iterable) input) {
            charges.add((Charge) item);
        }
        AssetDetailsViewModel viewModel = this.viewModel;
        viewModel.selectedCharges = charges;
        DepotAssetItem.SubitemGroups groups = new DepotAssetItem.SubitemGroups(charges, null, 2);
        PositionDetails details = this.details;
        boolean sellAllowed = viewModel.stateMapper.isSellAllowed(this.charge, this.depot, details.section, details.fieldValues, groups, details.entries);
        viewModel.playbackControls.setVisibility(sellAllowed, this.charge.hidden);
        return Defaults2.INSTANCE;
    }
}
