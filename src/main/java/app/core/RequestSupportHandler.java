package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportRequestSupportFragment;

import java.util.Objects;

/**
 * Arity-1 lambda stored for the request-support screen: its argument is only null-checked, the
 * callback always receives the stored fragment.
 */
public final class RequestSupportHandler extends Lambda implements Transformer {
    public final Transformer<ViewEvents, Defaults2> callback;
    public final SupportRequestSupportFragment fragment;

    public RequestSupportHandler(RequestSupportCallback callback, SupportRequestSupportFragment fragment) {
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
