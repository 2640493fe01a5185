/*
 * Returns the ViewModelStore of the owner held in the lazy value, resolving that owner only when
 * invoke runs. In the fragment it shares that lazy value with the extras and factory functions.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import app.core.FunctionBase;
import app.core.ResultTask;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class ViewModelStoreFunction extends FunctionBase implements ResultTask {

    public final ValueProvider3 $lazy;

    public ViewModelStoreFunction(final ValueProvider3 $lazy) {
        super(0);
        this.$lazy = $lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(this.$lazy).getViewModelStore();
    }
}
