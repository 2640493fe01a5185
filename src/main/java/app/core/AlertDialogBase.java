/*
 * Final DialogCallback subclass that adds no members or behaviour of its own.
 */
package app.core;

public final class AlertDialogBase extends DialogCallback {
}
