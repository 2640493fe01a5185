package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelSupplier extends Lambda implements ResultTask {
    public final ResultTask supplier;

    public ViewModelSupplier(DepotAccessFragmentSupplier depotAccessFragmentSupplier) {
        super(0);
        this.supplier = depotAccessFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the wrapped supplier returns anything other than a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
