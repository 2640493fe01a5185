/*
 * A final subclass of StateHolder that declares no members of its own.
 */
package app.core;

public final class AppDialog extends StateHolder {
}
