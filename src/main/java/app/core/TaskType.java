package app.core;

/**
 * The kind of kernel task an executor is running, used to tell whether a task result belongs to it.
 */
public enum TaskType {
    DEPOT_ENTRIES,
    DEPOT_FUNDS_OVERVIEW,
    BALANCE,
    FUND_SAVINGS_PLANS_INVENTORY,
    DEPOT_TURNOVERS,
    DEKA_DEPOT_TRANSACTION,
    UPD_BPD,
    REGISTER_NEW_DEVICE,
    REFRESH_ACCESS_PARAMETER,
    OTHER,
    DEFAULT,
    TAN_MEDIA,
    DEVICE_REGISTRATION,
    FINTS
}
