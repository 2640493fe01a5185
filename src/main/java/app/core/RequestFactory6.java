package app.core;

/**
 * Two ways of deriving a Chainable from the same FragmentStore.
 */
public interface RequestFactory6 {
    Chainable asText(FragmentStore store);

    Chainable toRouteId(FragmentStore store);
}
