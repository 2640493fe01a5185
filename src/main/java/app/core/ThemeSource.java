/*
 * Declares no members of its own and only extends SettingsStore3.
 */
package app.core;

public interface ThemeSource extends SettingsStore3 {
}
