package app.core;

/**
 * Each call produces a new blank item: empty texts, loading, not expanded, with the default
 * refresh and no-op click actions.
 */
public final class MenuItemFactory
        extends FunctionBase<MenuItem2>
        implements ResultTask<MenuItem2> {

    public static final MenuItemFactory INSTANCE = new MenuItemFactory();

    public MenuItemFactory() {
        super(0);
    }

    //
    // Implements ResultTask
    //

    @Override
    public final MenuItem2 invoke() {
        // Defaults are read on every call, so each item takes whatever those providers return at
        // that moment.
        RequestKey source = (RequestKey) RequestKey.Companion.factory.getValue();
        TypeTag type = (TypeTag) TypeTag.defaultValue.getValue();
        return new MenuItem2(
                "",
                "",
                type,
                source,
                true,
                "",
                NoOpAction4.INSTANCE,
                NoOpAction4.INSTANCE,
                false
        );
    }
}
