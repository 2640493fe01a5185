package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class QuoteSupplier extends we2 implements ResultTask {
    public final ResultTask source;

    public QuoteSupplier(FragmentSupplier source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException at the cast.
        return (ViewModelStoreOwner) this.source.invoke();
    }
}
