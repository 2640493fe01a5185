/*
 * Callback for order actions on an invoice and a charge, plus two string values. onCancel takes no
 * data, onSelect takes a list of charges, and onBatch also takes a raw product list.
 */
package app.core;

import java.util.List;

public interface OrderActionCallback {

    void onSubmit(Invoice invoice, Charge charge, String value1, String value2);
    void onModify(Invoice invoice, Charge charge, String value1, String value2);
    void onConfirm(Invoice invoice, Charge charge, String value1, String value2);
    void onDelete(Invoice invoice, Charge charge, String value1, String value2);
    void onCancel();
    /**
     * The transformer receives a Charge and returns Defaults2, and value3 is an int passed through
     * to the callback.
     */
    void onSelect(Invoice invoice, List<Charge> product, final Transformer<? super Charge, Defaults2> value2,
                  final int value3);
    void onBatch(Invoice invoice, Charge charge, String value1, String value2, List products);
}
