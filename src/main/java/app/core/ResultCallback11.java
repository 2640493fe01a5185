/*
 * Receives an Invoice and whether the operation that produced it succeeded.
 */
package app.core;

public interface ResultCallback11 {
    void onResult(Invoice invoice, boolean success);
}
