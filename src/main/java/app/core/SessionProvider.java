/*
 * Interface extending NumericValue with one accessor for a FieldExtension.
 */
package app.core;

public interface SessionProvider extends NumericValue {

    FieldExtension getProvider();
}
