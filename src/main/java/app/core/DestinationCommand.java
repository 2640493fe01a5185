package app.core;

/**
 * Runs when a screen is entered: hands the screen's view state and its target to the command
 * handler.
 */
public final class DestinationCommand extends Lambda implements Transformer {
    public final CommandHandler handler;
    public final String target;

    public DestinationCommand(CommandHandler handler, String target) {
        super(1);
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        ViewState3 viewState = (ViewState3) o;
        this.handler.invoke(viewState, this.target);
        return Defaults2.INSTANCE;
    }
}
