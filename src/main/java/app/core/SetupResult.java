package app.core;

/**
 * What DepotSetupViewModel2.resolveDepotForm reports after filling the setup form for a depot
 * type. READY means the form is complete and the flow goes on to the user name screen. FALLBACK
 * and NOT_FOUND mean no product matched and the caller's onBvstNumNull callback already ran.
 * SELECT_BEVESTOR and SELECT_DEKA mean several products were found and the list went to the
 * matching callback, which takes over the next step.
 */
public enum SetupResult {
    READY,
    FALLBACK,
    NOT_FOUND,
    SELECT_BEVESTOR,
    SELECT_DEKA
}
