/*
 * Supplies a ViewModelStore on demand: each invoke passes the held provider to
 * ViewModelUtilsKt.resolveViewModel and returns that result's store, with nothing cached between
 * calls.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;

public final class LazyViewModelGetter extends BaseLambda implements ResultTask {
    public final ValueProvider3 viewModelOwner;

    public LazyViewModelGetter(ValueProvider3 valueProvider3) {
        super(0);
        this.viewModelOwner = valueProvider3;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(this.viewModelOwner).getViewModelStore();
    }
}
