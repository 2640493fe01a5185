/*
 * Zero-argument callback that marks a BoolStateViewModel's boolean state as true; the
 * configuration fetch passes it to ImportUseCase execution.
 */
package app.core;

public final class MarkConfigLoadedAction extends Lambda implements ResultTask {
    public final BoolStateViewModel boolStateViewModel;

    public MarkConfigLoadedAction(BoolStateViewModel boolStateViewModel2) {
        super(0);
        this.boolStateViewModel = boolStateViewModel2;
    }

    @Override
    public final Object invoke() {
        // Sets the value on every call, so calling it again rewrites true.
        this.boolStateViewModel.boolState.setValue(Boolean.TRUE);
        return Defaults2.INSTANCE;
    }
}
