/*
 * Declares keyed settings access: a typed read with a default, a typed write, and a session opener
 * returning ChipSelectionState.
 */
package app.core;

public interface SettingsStore3 {
    <T> T getOrCompute(String key, T defaultValue, NamedPredicate<? extends T> predicate);

    ChipSelectionState openSession(String key, FlagToggleFunction toggle, ClassRef type);

    <T> void setValue(String key, T value, NamedPredicate<? extends T> predicate);
}
