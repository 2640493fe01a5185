package app.core;

/**
 * Outcomes of saving a depot's access settings, which SettingsItemNavigator records as tracking
 * events (category, action, label).
 */
public final class SettingsEvent {
    public static final StringTriple2 SUCCESS = new StringTriple2("settings", "depot_access_saved", "");
    public static final StringTriple2 FAILURE = new StringTriple2("settings", "depot_access_save_failed", "");

    private SettingsEvent() {
    }
}
