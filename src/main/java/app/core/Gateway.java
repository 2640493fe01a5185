/*
 * Declares a contract that loads or fetches a ChipSelectionState and reports readiness.
 */
package app.core;

public interface Gateway {
    public ChipSelectionState load(DepotImportParams params, ValueStoreLambda valueStore);

    public boolean isReady();

    public ChipSelectionState fetch(BooleanResultCallback callback);
}
