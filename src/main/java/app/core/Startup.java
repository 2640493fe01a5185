package app.core;

/**
 * Role under which DepotRepository is handed to AccuracyTextFormatter; declares no members.
 */
public interface Startup {}
