/*
 * Holds one model, taken as TanSelectionDialogModel and kept in a FlagStore field.
 */
package app.core;

public final class ModelHolder {
    public final FlagStore model;

    public ModelHolder(TanSelectionDialogModel model) {
        this.model = model;
    }
}
