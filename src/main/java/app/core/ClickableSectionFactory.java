package app.core;

/**
 * Builds the SessionListener2 (a clickable section) for the ActionItem passed as the request's
 * parameter (SessionListenerFactory), as ServiceBindingFactory builds a hint message row.
 */
public final class ClickableSectionFactory extends LambdaBase implements Combiner {
    public static final ClickableSectionFactory INSTANCE = new ClickableSectionFactory();

    public ClickableSectionFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        Scope2 scope2 = (Scope2) arg1;
        ActionItem item = (ActionItem) ConcatUtils.resolveChecked(scope2, "scope", (Request) arg2, "request", ActionItem.class, 0);
        ViewModelResolver viewModelResolver = (ViewModelResolver) scope2.resolve(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        return new ClickableSectionItem(viewModelResolver, new SectionActionModel(item, new SearchState()));
    }
}
