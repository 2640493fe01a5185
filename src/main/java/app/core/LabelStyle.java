package app.core;

/**
 * The style parameter that DepotLabelBuilder writes into an order link for AssetField.DEPOT_TYPE.
 * The original parameter values are not in the tree; the value is the plain lower-case name.
 */
public enum LabelStyle {
    DEFAULT("default");

    public final String value;

    LabelStyle(String value) {
        this.value = value;
    }
}
