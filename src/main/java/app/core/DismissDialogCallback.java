/*
 * A one-argument callback that dismisses the held AlertDialog when it receives false and leaves it
 * open when it receives true. It always returns Defaults2.INSTANCE.
 */
package app.core;

public final class DismissDialogCallback extends Lambda implements Transformer {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogCallback(androidx.appcompat.app.AlertDialog alertDialog) {
        super(1);
        dialog = alertDialog;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a non-null Boolean; anything else fails on the cast or on unboxing.
        if (!(Boolean) value) {
            dialog.dismiss();
        }

        return Defaults2.INSTANCE;
    }
}
