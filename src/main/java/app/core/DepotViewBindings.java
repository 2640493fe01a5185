package app.core;

import java.util.LinkedHashMap;

/**
 * Per depot view, the subscription its binding holds on the view's help events; a rebind resets
 * the old one before storing the new one.
 */
public final class DepotViewBindings {
    public static final LinkedHashMap subscriptions = new LinkedHashMap();

    private DepotViewBindings() {
    }
}
