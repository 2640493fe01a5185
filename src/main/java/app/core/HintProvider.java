package app.core;

/**
 * A view that offers hint text to the editors inside it (see AppUtils.applyHintFromParent).
 */
public interface HintProvider {
    CharSequence getHintText();
}
