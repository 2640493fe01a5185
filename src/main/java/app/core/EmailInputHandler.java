package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportUserEmailInputScreenFragment;

import java.util.Objects;

/**
 * Arity-1 lambda stored for the email input screen: its argument is only null-checked, the
 * callback always receives the stored fragment.
 */
public final class EmailInputHandler extends Lambda implements Transformer {
    public final Transformer<ActivityCallbacks2, Defaults2> callback;
    public final SupportUserEmailInputScreenFragment fragment;

    public EmailInputHandler(EmailInputCallback callback, SupportUserEmailInputScreenFragment fragment) {
        super(1);
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        Objects.requireNonNull((Tagged2) obj);
        callback.transform(fragment);
        return Defaults2.INSTANCE;
    }
}
