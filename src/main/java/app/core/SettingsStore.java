package app.core;
public final class SettingsStore {}
