package app.core;

// --- Qualified: sf/ScopeMarker.java ---
public interface ScopeMarker extends RequestKey {
}
