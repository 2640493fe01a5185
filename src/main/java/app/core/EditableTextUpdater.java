/*
 * When invoked, takes the current Editable from the view events and stores it in the presenter's
 * hintMessage. It then installs, as the registry's listener, a new CtaClickHandler built from that
 * same registry and presenter.
 */
package app.core;

import android.text.Editable;

public final class EditableTextUpdater extends LambdaBase implements Invokable {
    public final ViewEvents textSource;
    public final ChangeListenerRegistry listenerRegistry;
    public final DepotAccessSettingsPresenter presenter;

    public EditableTextUpdater(DepotAccessSettingsPresenter depotAccessSettingsPresenter, ViewEvents viewEvents, ChangeListenerRegistry changeListenerRegistry) {
        super(0);
        this.presenter = depotAccessSettingsPresenter;
        this.textSource = viewEvents;
        this.listenerRegistry = changeListenerRegistry;
    }

    @Override
    public final Object invoke() {
        DepotAccessSettingsPresenter depotAccessSettingsPresenter = this.presenter;
        Editable editable = this.textSource.getEditable();
        depotAccessSettingsPresenter.hintMessage = editable;
        // Each invoke replaces whatever listener the registry held with a freshly built handler.
        this.listenerRegistry.setListener(new CtaClickHandler(this.listenerRegistry, depotAccessSettingsPresenter));
        return Defaults2.INSTANCE;
    }
}
