/*
 * Delegates to another ResultTask and casts its result to ViewModelStoreOwner, so a result of
 * another type throws ClassCastException here, while null passes through.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class QuotesProvider extends Lambda implements ResultTask {
    public final ResultTask delegate;

    public QuotesProvider(ResultTask delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.delegate.invoke();
    }
}
