package app.core;

/**
 * The banner's dismiss action: it first resets the banner state held by the gate (closing the
 * banner), then runs the release action. Defaults2.INSTANCE is always returned.
 */
public final class BannerAction extends Lambda implements ResultTask {
    public final ValueHolder2<ChipSelectionState> gate;
    public final ResultTask<Defaults2> action;

    public BannerAction(ReleaseResourcesAction action, ValueHolder2<ChipSelectionState> gate) {
        super(0);
        this.gate = gate;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.gate.value.reset();
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
