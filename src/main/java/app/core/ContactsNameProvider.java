package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selection callback of the bank contact pager on the depot screen: choosing the depot with the
 * given id hands that id to the screen's event listener, which opens the depot's contacts.
 */
public final class ContactsNameProvider implements Function1<Long, Unit> {
    public final ServiceEventListener listener;

    public ContactsNameProvider(ServiceEventListener listener) {
        Checks.checkNotNull(listener);
        this.listener = listener;
    }

    @Override
    public final Unit invoke(Long depotId) {
        this.listener.onTimeout(depotId.longValue());
        return Unit.INSTANCE;
    }
}
