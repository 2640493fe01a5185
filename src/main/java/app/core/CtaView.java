package app.core;

/**
 * A view with a call-to-action control that can be given an action and enabled.
 */
public interface CtaView {
    void setCtaAction(ResultTask<Defaults2> action);
    void setCtaEnabled(boolean enabled);
}
