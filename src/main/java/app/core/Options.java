/*
 * Wraps an OptionsState and passes true to the ToggleState2 base constructor.
 */
package app.core;

public class Options extends ToggleState2 {
    public final OptionsState state;

    public Options(OptionsState optionsState) {
        super(true);
        this.state = optionsState;
    }

    public final OptionsState getState() {
        return this.state;
    }
}
