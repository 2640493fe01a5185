package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies a ViewModelStoreOwner by delegating to the given host.
 */
public final class ProviderWrapper extends LambdaBase implements ResultTask {

  public final ResultTask initializer;

  public ProviderWrapper(DepotDeletionFragmentHost host) {
    super(0);

    this.initializer = host;
  }

  @Override
  public Object invoke() {
    return (ViewModelStoreOwner) this.initializer.invoke();
  }
}
