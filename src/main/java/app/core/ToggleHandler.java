/*
 * Casts the argument to Boolean, sets the owner's playback repeat flag to it, and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class ToggleHandler extends LambdaBase implements Transformer {
    public final AssetDetailsViewModel owner;

    public ToggleHandler(AssetDetailsViewModel assetDetailsViewModel) {
        super(1);
        this.owner = assetDetailsViewModel;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        // A null argument or one that is not a Boolean throws here, before setRepeat runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.owner.playbackControls.setRepeat(booleanValue);
        return Defaults2.INSTANCE;
    }
}
