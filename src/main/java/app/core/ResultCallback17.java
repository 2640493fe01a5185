/*
 * Callback that receives a DepotImportParams result.
 */
package app.core;

public interface ResultCallback17 {
    void onResult(DepotImportParams depotImportParams);
}
