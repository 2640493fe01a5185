/*
 * Holds one Boolean ChangeNotifyingLiveData, exposed through two fields that reference the same
 * instance, and resolves Koin through KoinHost's provider.
 */
package app.core;

public final class BoolStateViewModel extends ScopedObjectCache implements KoinHost {

    public final ChangeNotifyingLiveData<Boolean> boolState;
    public final ChangeNotifyingLiveData state;
    {
        this.boolState = new ChangeNotifyingLiveData<>();
        this.state = this.boolState;
    }

    public BoolStateViewModel() {
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
