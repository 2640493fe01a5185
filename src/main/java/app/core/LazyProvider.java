/*
 * Wraps another provider and forwards invoke to it, casting the delegate's result to
 * ProviderResult.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyProvider extends ViewModelStoreOwner implements Provider {
    public final Provider provider;

    public LazyProvider(final DelegateProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ProviderResult) this.provider.invoke();
    }
}
