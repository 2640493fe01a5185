/*
 * Supplies an OrderSummary on demand through its single provide method.
 */
package app.core;

public interface SourceProvider3 {

    OrderSummary provide();
}
