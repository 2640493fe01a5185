/*
 * Declares setters for a callback transformer and a click handler listener.
 */
package app.core;

public interface ChangeListenerRegistry {
    void setCallback(Transformer<? super ActivityCallbacks2, Defaults2> transformer);
    void setListener(CtaClickHandler ctaClickHandler);
}
