package app.core;

/**
 * The three menu entries a BankAccountCallbacks menu shows or hides and gives actions to.
 */
public enum DepotFlag {
    SHOW_SETTINGS,
    HIDDEN_ENTRY,
    BATCH_SELECTION
}
