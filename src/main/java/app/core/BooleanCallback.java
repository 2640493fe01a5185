/*
 * Adapts a one-argument callback to the view model's playback controls: the received Boolean
 * becomes the shuffle setting, and the shared Defaults2 instance is returned.
 */
package app.core;

public final class BooleanCallback extends Lambda implements Transformer {

    public final AssetDetailsViewModel viewModel;

    public BooleanCallback(AssetDetailsViewModel assetDetailsViewModel) {
        super(1);

        this.viewModel = assetDetailsViewModel;
    }

    @Override
    public final Object transform(Object receiver) {
        boolean state = (Boolean) receiver;

        viewModel.playbackControls.setShuffle(state);

        return Defaults2.INSTANCE;
    }
}
