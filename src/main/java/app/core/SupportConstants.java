/*
 * Final class with no members beyond the implicit public constructor.
 */
package app.core;

public final class SupportConstants {
}
