/*
 * Contract for asking whether a class has an adapter and fetching it as a PriceInfo.
 */
package app.core;

public interface ClassRegistry {
    PriceInfo findAdapter(Class<?> c);

    boolean hasAdapter(Class<?> c);
}
