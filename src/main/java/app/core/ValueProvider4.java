/*
 * Single-method function from a SignatureSource to an arbitrary Object.
 */
package app.core;

public interface ValueProvider4 {
    Object apply(SignatureSource appInfo);
}
