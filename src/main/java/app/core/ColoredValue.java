package app.core;

/**
 * Exposes a text value together with a boxed integer color id.
 */
public interface ColoredValue {
    Integer getColorId();

    CharSequence getValue();
}
