package app.core;

/**
 * Settings entries that SettingsItemNavigator records as tracking events (category, action, label).
 */
public final class SettingsRoute {
    public static final StringTriple2 DEPOT_ACCESS = new StringTriple2("settings", "depot_access", "");

    private SettingsRoute() {
    }
}
