package app.core;

/** Supplies the route configuration as the only definition parameter. */
public final class ResolveCommand extends Lambda implements ResultTask {
    public final LogoutRequest config;

    public ResolveCommand(LogoutRequest config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.config);
    }
}
