/*
 * Supplies an enabled flag, a BackEvent predicate and its order type.
 */
package app.core;

public interface FilterSource {

    boolean isEnabled();

    Transformer<BackEvent, Boolean> getFilter();

    OrderType getSource();
}
