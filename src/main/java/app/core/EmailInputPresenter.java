package app.core;

import android.util.Patterns;

/**
 * Watches the e-mail field of the support request. Every change is kept on the presenter (so the
 * field can be refilled when the screen is shown again), and the call-to-action is enabled only
 * while the text is a well-formed e-mail address.
 */
public final class EmailInputPresenter extends Lambda implements Transformer {
    public final ActivityCallbacks2 view;
    public final DepotAccessSettingsPresenter presenter;

    public EmailInputPresenter(ActivityCallbacks2 view, DepotAccessSettingsPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence text = (CharSequence) obj;
        Checks.requireNonNullParam(text, "text");
        this.presenter.errorMessage = text;
        // Surrounding blanks are ignored; an empty field never enables the call-to-action.
        CharSequence address = StringUtils.trim(text);
        boolean valid = address.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(address).matches();
        this.view.setCtaEnabled(valid);
        return Defaults2.INSTANCE;
    }
}
