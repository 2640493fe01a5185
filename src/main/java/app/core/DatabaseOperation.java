package app.core;

/**
 * The parameters with which the container builds the item for a fragment route: the route alone.
 */
public final class DatabaseOperation extends Lambda implements ResultTask {
    public final FragmentRoute route;

    public DatabaseOperation(FragmentRoute route) {
        super(0);
        this.route = route;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.route);
    }
}
