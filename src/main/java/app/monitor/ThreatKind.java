package app.monitor;

/**
 * Which SettingsStore subclass a result is; see SettingsStore.getType().
 */
public enum ThreatKind {
    PROGRESS,
    APP_CONFIG,
    THREAT_INFO,
    THREAT_REPORTS,
    ROOT_DETECTION,
    DEBUG_DETECTION,
    HOOK_DETECTION,
    EMULATOR,
    TAMPER
}
