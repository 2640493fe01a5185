/*
 * Checked exception type with no members beyond the implicit no-argument constructor.
 */
package app.core;

public final
class SetupException2 extends Exception {
}
